// Stand-in for an obfuscated DivKit view binder merged into an androidx.appcompat class (j1_2; DivKit is
// not served): e gives the variable binding of a view's data, one per tag.
package androidx.appcompat.widget

open class j1_2 {
    private val bindings = HashMap<String, variables.VariableBinding>()

    fun e(tag: divdata.DataTag, data: app.div.model.DivData, view: divview.DivView): variables.VariableBinding =
        bindings.getOrPut(tag.id) { variables.VariableBinding(variables.VariableContainer()) }
}
