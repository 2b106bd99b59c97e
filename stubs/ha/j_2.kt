// Stand-in for DivKit's ViewPool factory (obfuscated here as ha.j_2; DivKit is not served): makes a view.
package ha

import android.view.View

interface j_2 {
    fun a(): View
}
