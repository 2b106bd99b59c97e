// Stand-in for DivKit's Variable (com.yandex.div.data.Variable; DivKit is not served): a named value
// and the observers told of its changes.
package variables

/**
 * There is no setter, so the observers are never called, unlike DivKit's Variable.
 */
open class ObservableValue(private var value: Any?) {
    val observers = ArrayList<(ObservableValue) -> Unit>()

    fun getValue(): Any? = value
}
