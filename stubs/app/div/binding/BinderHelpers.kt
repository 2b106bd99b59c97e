// Stand-ins for DivKit's binding helpers (com.yandex.div.core.view2.divs, not served) that the merged callbacks
// call under CommonUtils' and TypedAdapter's names.
package app.div.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.adapter.TypedAdapter
import app.model.DelimiterStyle
import app.model.HorizontalAlignment
import app.model.SizeUnit
import app.model.StyleModel
import app.model.VerticalAlignment
import app.usage.StyledView
import app.util.CommonUtils
import evaluation.ExpressionResolver

fun CommonUtils.Companion.toGravity(horizontal: HorizontalAlignment, vertical: VerticalAlignment): Int =
    when (horizontal) {
        HorizontalAlignment.LEFT -> Gravity.LEFT
        HorizontalAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
        HorizontalAlignment.RIGHT -> Gravity.RIGHT
        HorizontalAlignment.START -> Gravity.START
        HorizontalAlignment.END -> Gravity.END
    } or when (vertical) {
        VerticalAlignment.TOP, VerticalAlignment.BASELINE -> Gravity.TOP
        VerticalAlignment.CENTER -> Gravity.CENTER_VERTICAL
        VerticalAlignment.BOTTOM -> Gravity.BOTTOM
    }

fun CommonUtils.Companion.toPixels(dp: Long, metrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()

fun CommonUtils.Companion.toDrawable(style: DelimiterStyle, metrics: DisplayMetrics, resolver: ExpressionResolver): Drawable =
    GradientDrawable().apply {
        setColor(style.color.evaluate(resolver))
        setSize(-1, toPixels(style.height.evaluate(resolver), metrics))
    }

fun CommonUtils.Companion.applySize(view: TextView, size: Int, unit: SizeUnit) {
    view.setTextSize(when (unit) {
        SizeUnit.DP -> TypedValue.COMPLEX_UNIT_DIP
        SizeUnit.SP -> TypedValue.COMPLEX_UNIT_SP
        SizeUnit.PX -> TypedValue.COMPLEX_UNIT_PX
    }, size.toFloat())
}

fun CommonUtils.Companion.applySpacing(view: TextView, spacing: Double, size: Int) {
    view.letterSpacing = (spacing / size).toFloat()
}

fun CommonUtils.Companion.applyHeight(view: TextView, lineHeight: Long?, unit: SizeUnit) {
    if (lineHeight == null) {
        view.setLineSpacing(0f, 1f)
        return
    }
    val metrics = view.resources.displayMetrics
    val px = when (unit) {
        SizeUnit.DP -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineHeight.toFloat(), metrics)
        SizeUnit.SP -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeight.toFloat(), metrics)
        SizeUnit.PX -> lineHeight.toFloat()
    }
    view.setLineSpacing(px - view.paint.fontMetricsInt.let { it.descent - it.ascent }, 1f)
}

fun TypedAdapter.Companion.applyStyle(view: StyledView, style: StyleModel, resolver: ExpressionResolver) {
    view.alpha = style.alpha.evaluate(resolver).toFloat()
}
