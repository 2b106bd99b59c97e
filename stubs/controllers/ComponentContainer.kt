// Stand-in for DivKit's VariableController (com.yandex.div.core.expression.variables; DivKit is not
// served): the variables it tracks and the observer it hangs on each.
package controllers

import app.cleaner.ui.StateObserver
import variables.ObservableValue

class ComponentContainer {
    val observer: Any = StateObserver(this, 1)
    val tracked = ArrayList<ObservableValue>()

    fun track(variable: ObservableValue) {
        tracked.add(variable)
    }
}
