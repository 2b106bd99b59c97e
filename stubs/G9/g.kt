// Stand-in for the obfuscated DivKit view factory that holds its context (G9.g; DivKit is not served).
package G9

import android.content.Context

class g(@JvmField val h: Context)
