// Stand-in for DivKit's error logging on a Div2View (com.yandex.div, not served): the error goes to the view's
// collector for its data and tag.
package app.errors

import divview.DivView

object ErrorReporter {
    @JvmStatic
    fun report(view: DivView, e: Throwable) {
        view.viewComponent.databaseManager().getErrorReporter(view.divData, view.dataTag).report(e)
    }
}
