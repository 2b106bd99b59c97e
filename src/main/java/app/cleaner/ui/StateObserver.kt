/*
 * Tracks each value it is invoked with in the container; when timeout is 0, it first adds the
 * container's observer to that value's observers.
 */
package app.cleaner.ui

import controllers.ComponentContainer
import variables.ObservableValue

class StateObserver(@JvmField val container: ComponentContainer,
    @JvmField val timeout: Int) : Function1<ObservableValue, Unit> {

    override fun invoke(variable: ObservableValue) {
        if (timeout == 0) {
            variable.observers.add(container.observer as StateObserver)
            container.track(variable)
        } else container.track(variable)
    }
}
