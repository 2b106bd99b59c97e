// Stand-in for DivKit's LinearContainerLayout (obfuscated here as qa.s_2; DivKit is not served).
package qa

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class s_2(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
