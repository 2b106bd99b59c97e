// Stands in for an R8-merged DivKit lambda (kind 8; DivKit is not served): writes a value coming from
// the view into the variable unless it is the one just observed.
package app.ui

import kotlin.jvm.internal.Ref
import variables.VariableContainer

class DispatchersMain(
    @JvmField val observed: Ref.ObjectRef<Any?>, @JvmField val written: Ref.ObjectRef<Any?>,
    @JvmField val container: VariableContainer, @JvmField val name: String, @JvmField val owner: Any, @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (observed.element == value) return
        written.element = value
        container.set(name, value)
    }
}
