// Stands in for an R8-merged DivKit lambda (kind 15; DivKit is not served): keeps the observed value
// in the shared reference and hands it to the listener.
package app.preview

import app.cleaner.ui.VariableListener
import kotlin.jvm.internal.Ref

class ValueCallback(@JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val kind: Int, @JvmField val listener: VariableListener) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (ref.element == value) return
        ref.element = value
        listener.onValue(value)
    }
}
