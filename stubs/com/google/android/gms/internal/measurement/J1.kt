// Stands in for an obfuscated internal merged into Google's measurement package (not served); SwitchLambda
// calls it as DivKit's strip binder: the strip takes its model's color.
package com.google.android.gms.internal.measurement

import android.view.View
import app.model.StripModel
import evaluation.ExpressionResolver

object J1 {
    @JvmStatic
    fun c(view: View, resolver: ExpressionResolver, model: StripModel) {
        view.setBackgroundColor(model.color.evaluate(resolver))
    }
}
