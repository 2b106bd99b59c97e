// Stand-in for one of DivKit's div views (obfuscated here as H9.k_2; DivKit is not served): a plain view.
package H9

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class k_2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr)
