// Stand-in for a DivKit internal (com.yandex.div overflow menu, not served), under the name the merged click
// handler uses: the menu's view context, its actions and the handler told of a chosen one.
package menu

import android.view.View

class ResultListener(@JvmField val viewContext: ViewContext, @JvmField val actions: List<MenuAction>, @JvmField val handler: Any?) {
    class ViewContext(@JvmField val view: View, @JvmField val resolver: Any?)

    /** A menu row: its text, an expression evaluated with the resolver. */
    class MenuAction(@JvmField val text: Expression)

    fun interface Expression { fun evaluate(resolver: Any?): Any? }
}
