// Stands in for DivKit's two-way variable binding callback (DivKit is not served): register gets the
// setter that writes the view's value back, onValue gets each variable value.
package app.cleaner.ui

interface VariableListener {
    fun register(setter: (Any?) -> Unit)

    fun onValue(value: Any?)
}
