// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.ui.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An observer of an expression's value. */
interface ValueProvider { fun invoke() }

/** A variable, by its key. */
interface VariableValue { fun key(): String }

/** A frame layout that keeps its view id. */
class ViewIdStore(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr)
