// Stand-ins for DivKit's views (com.yandex.div.core.view2, not served) under the names SwitchLambda's binders use.
package app.usage

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model.BorderModel
import evaluation.ExpressionResolver

open class DivLinearLayout(context: Context) : LinearLayout(context)

open class BlockView(context: Context) : View(context)

open class StripView(context: Context) : View(context)

open class StyledView(context: Context) : View(context)

open class TextBlockView(context: Context) : TextView(context)

/** Keeps the corner radius of [view]'s border. */
class BorderHelper(@JvmField val view: View) {
    @JvmField
    var cornerRadius = 0f

    fun applyBorder(border: BorderModel, resolver: ExpressionResolver) {
        cornerRadius = border.cornerRadius.evaluate(resolver).toFloat()
    }
}
