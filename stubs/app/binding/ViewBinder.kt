// Stand-in for DivKit's DivCustomViewAdapter (com.yandex.div, not served): binds a custom view to its element.
package app.binding

import android.view.View
import app.model.ElementModel
import divview.DivView

fun interface ViewBinder {
    fun bindView(view: View, element: ElementModel, divView: DivView)
}
