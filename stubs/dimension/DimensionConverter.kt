// Stands in for DivKit's dimension-to-pixels conversion (DivDimension.toPx); DivKit is not served.
package dimension

import android.util.DisplayMetrics
import android.util.TypedValue
import evaluation.ExpressionResolver

object DimensionConverter {
    @JvmStatic
    fun toPx(value: expr.Expression<Double>, metrics: DisplayMetrics, resolver: ExpressionResolver): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.evaluate(resolver).toFloat(), metrics).toInt()
}
