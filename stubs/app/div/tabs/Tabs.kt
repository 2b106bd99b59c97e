// Stands in for DivKit's tabs pieces (DivKit is not served): a tab item with its div, the tabs
// controller with its click handler and pager, the binding context and action binder it uses.
package app.div.tabs

import androidx.viewpager.widget.ViewPager
import app.div.model.DivAction
import divview.DivView
import evaluation.ExpressionResolver

class TabDiv(@JvmField val action: DivAction?)

class TabItem(@JvmField val div: TabDiv)

class TabsController(@JvmField val clickHandler: TabClickHandler, @JvmField val pager: ViewPager)

class TabClickHandler(@JvmField val bindingContext: TabBindingContext, @JvmField val actionBinder: ActionBinder)

class TabBindingContext(@JvmField val divView: DivView?, @JvmField val expressionResolver: ExpressionResolver)

fun interface ActionBinder {
    fun handleAction(view: DivView, resolver: ExpressionResolver, action: DivAction, reason: String, id: String?, handler: Any?): Boolean
}
