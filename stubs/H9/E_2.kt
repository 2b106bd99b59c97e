// Stand-in for one of DivKit's div views (obfuscated here as H9.E_2; DivKit is not served): a plain view.
package H9

import android.content.Context
import android.view.View

open class E_2(context: Context) : View(context)
