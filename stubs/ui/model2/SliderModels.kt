// Stands in for the DivKit models AppUtils' slider and fade parsers build (com.yandex.div2: DivSlider,
// DivFadeTransition, DivDrawable, DivSlider.TextStyle, DivSlider.Range, DivAnimationInterpolator);
// DivKit is not served. Payloads keep the JSON they were read from.
package ui.model2

import expr.Expression
import jsonparser.ListValidator
import jsonparser.TypeHelper
import jsonparser.ValueValidator
import model.AccessibilityDefinition
import model.Border
import model.SizeUnit
import org.json.JSONObject

enum class AnimationInterpolator {
    LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING;

    companion object {
        @JvmField
        val FROM_STRING = enumFromString<AnimationInterpolator>()
    }
}

/**
 * This class only keeps the JSON, while DivKit's DivDrawable is read by its type into a shape
 * drawable.
 */
class DrawableModel(@JvmField val json: JSONObject)

class SliderTextStyleModel(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<SliderTextStyleModel> = { _, json -> SliderTextStyleModel(json) }
    }
}

object ElementCreators {
    @JvmField
    val SIZE_CREATOR = SizeUnit.CREATOR

    @JvmField
    val RANGE_CREATOR: ModelCreator<JSONObject> = { _, json -> json }
}

class FadeTransitionModel(
    @JvmField val alpha: Expression<Double>,
    @JvmField val duration: Expression<Long>,
    @JvmField val interpolator: Expression<AnimationInterpolator>,
    @JvmField val startDelay: Expression<Long>
) {
    companion object {
        @JvmField
        val ALPHA_VALIDATOR = ValueValidator<Double> { it in 0.0..1.0 }

        @JvmField
        val ALPHA_DEFAULT_VALUE = Expression(0.0)

        @JvmField
        val DURATION_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val DURATION_DEFAULT_VALUE = Expression(200L)

        @JvmField
        val INTERPOLATOR_DEFAULT_VALUE = Expression(AnimationInterpolator.EASE_IN_OUT)

        @JvmField
        val TYPE_HELPER_INTERPOLATOR = TypeHelper(AnimationInterpolator.EASE_IN_OUT) { it is AnimationInterpolator }

        @JvmField
        val START_DELAY_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val START_DELAY_DEFAULT_VALUE = Expression(0L)
    }
}

/** A parsed slider (com.yandex.div2.DivSlider), in the constructor order AppUtils.parseDivContainer uses. */
class SliderModel(
    @JvmField val accessibility: AccessibilityDefinition?,
    @JvmField val alignmentHorizontal: Expression<HorizontalAlign>?,
    @JvmField val alignmentVertical: Expression<FlexAlign>?,
    @JvmField val alpha: Expression<Double>,
    @JvmField val background: List<Any>?,
    @JvmField val border: Border?,
    @JvmField val columnSpan: Expression<Long>?,
    @JvmField val disappearActions: List<Any>?,
    @JvmField val extensions: List<Any>?,
    @JvmField val focus: FocusDefinition?,
    @JvmField val height: SizeUnit,
    @JvmField val id: String?,
    @JvmField val margins: Paddings?,
    @JvmField val maxValue: Expression<Long>,
    @JvmField val minValue: Expression<Long>,
    @JvmField val paddings: Paddings?,
    @JvmField val ranges: List<Any>?,
    @JvmField val rowSpan: Expression<Long>?,
    @JvmField val secondaryValueAccessibility: AccessibilityDefinition?,
    @JvmField val selectedActions: List<Any>?,
    @JvmField val thumbSecondaryStyle: DrawableModel?,
    @JvmField val thumbSecondaryTextStyle: SliderTextStyleModel?,
    @JvmField val thumbSecondaryValueVariable: String?,
    @JvmField val thumbStyle: DrawableModel,
    @JvmField val thumbTextStyle: SliderTextStyleModel?,
    @JvmField val thumbValueVariable: String?,
    @JvmField val tickMarkActiveStyle: DrawableModel?,
    @JvmField val tickMarkInactiveStyle: DrawableModel?,
    @JvmField val tooltips: List<Any>?,
    @JvmField val trackActiveStyle: DrawableModel,
    @JvmField val trackInactiveStyle: DrawableModel,
    @JvmField val transform: Transform?,
    @JvmField val transitionChange: TransitionChange?,
    @JvmField val transitionIn: TransitionAnimation?,
    @JvmField val transitionOut: TransitionAnimation?,
    @JvmField val transitionTriggers: List<Any>?,
    @JvmField val visibility: Expression<VisibilityEnum>,
    @JvmField val visibilityAction: VisibilityAction?,
    @JvmField val visibilityActions: List<Any>?,
    @JvmField val width: SizeUnit
) {
    companion object {
        @JvmField
        val ALPHA_VALIDATOR = ValueValidator<Double> { it in 0.0..1.0 }

        @JvmField
        val ALPHA_DEFAULT_VALUE = Expression(1.0)

        @JvmField
        val TYPE_HELPER_ALIGNMENT_HORIZONTAL = TypeHelper(HorizontalAlign.START) { it is HorizontalAlign }

        @JvmField
        val TYPE_HELPER_ALIGNMENT_VERTICAL = TypeHelper(FlexAlign.TOP) { it is FlexAlign }

        @JvmField
        val COLUMN_SPAN_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val ROW_SPAN_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val HEIGHT_DEFAULT_VALUE = SizeUnit(JSONObject().put("type", "wrap_content"))

        @JvmField
        val WIDTH_DEFAULT_VALUE = SizeUnit(JSONObject().put("type", "match_parent"))

        @JvmField
        val MAX_VALUE_DEFAULT_VALUE = Expression(100L)

        @JvmField
        val MIN_VALUE_DEFAULT_VALUE = Expression(0L)

        @JvmField
        val TRANSITION_TRIGGERS_VALIDATOR = ListValidator<Any> { it.isNotEmpty() }

        @JvmField
        val VISIBILITY_DEFAULT_VALUE = Expression(VisibilityEnum.VISIBLE)

        @JvmField
        val TYPE_HELPER_VISIBILITY = TypeHelper(VisibilityEnum.VISIBLE) { it is VisibilityEnum }
    }
}
