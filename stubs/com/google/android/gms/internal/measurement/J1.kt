// Stands in for an obfuscated internal merged into Google's measurement package (not served); SwitchLambda
// calls it as DivKit's strip binder: the strip takes its model's color. TaskRunner builds it as Guava's
// ToStringHelper value holder: u the value, v the next holder.
package com.google.android.gms.internal.measurement

import android.view.View
import app.model.StripModel
import evaluation.ExpressionResolver

class J1(@JvmField val kind: Int) {
    @JvmField
    var u: Any? = null

    @JvmField
    var v: J1? = null

    companion object {
        @JvmStatic
        fun c(view: View, resolver: ExpressionResolver, model: StripModel) {
            view.setBackgroundColor(model.color.evaluate(resolver))
        }
    }
}
