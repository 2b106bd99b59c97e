// Stands in for the DivKit models a container is parsed into (com.yandex.div2: DivAction,
// DivAnimation, DivAspect, DivDisappearAction, DivFocus, DivCollectionItemBuilder, DivEdgeInsets,
// DivSeparator, DivTooltip, DivTransform, DivAppearanceTransition, DivChangeTransition,
// DivVisibilityAction, the alignment/visibility enums and their creators); DivKit is not served.
// Each model keeps the JSON it was read from.
package ui.model2

import environment.ParsingContext
import expr.Expression
import jsonparser.TypeHelper
import jsonparser.ValueValidator
import org.json.JSONObject

/**
 * Each creator here ignores its ParsingContext and keeps the JSON as given, while DivKit's
 * creators parse and validate every field and report errors through the environment.
 */
typealias ModelCreator<T> = (ParsingContext, JSONObject) -> T

class ActionDefinition(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<ActionDefinition> = { _, json -> ActionDefinition(json) }
    }
}

class AnimationDefinition(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<AnimationDefinition> = { _, json -> AnimationDefinition(json) }
    }
}

class DisappearAction(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<DisappearAction> = { _, json -> DisappearAction(json) }
    }
}

class FocusDefinition(@JvmField val json: JSONObject)

class ItemBuilder(@JvmField val json: JSONObject)

class Paddings(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<Paddings> = { _, json -> Paddings(json) }
    }
}

class Separator(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<Separator> = { _, json -> Separator(json) }
    }
}

class TooltipDefinition(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<TooltipDefinition> = { _, json -> TooltipDefinition(json) }
    }
}

class Transform(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<Transform> = { _, json -> Transform(json) }
    }
}

class TransitionAnimation(@JvmField val json: JSONObject)

class TransitionChange(@JvmField val json: JSONObject)

class VisibilityAction(@JvmField val json: JSONObject) {
    companion object {
        @JvmField
        val CREATOR: ModelCreator<VisibilityAction> = { _, json -> VisibilityAction(json) }
    }
}

class AspectRatio(@JvmField val ratio: Expression<Double>) {
    companion object {
        @JvmField
        val RATIO_VALIDATOR = ValueValidator<Double> { it > 0.0 }
    }
}

/** Creators of the list items and the transitions of a container; backgrounds, items and extensions stay JSON. */
object ActionTemplates {
    @JvmField
    val BACKGROUND_CREATOR: ModelCreator<JSONObject> = { _, json -> json }

    @JvmField
    val DIV_CREATOR: ModelCreator<JSONObject> = { _, json -> json }

    @JvmField
    val ITEM_BUILDER_CREATOR: ModelCreator<ItemBuilder> = { _, json -> ItemBuilder(json) }

    @JvmField
    val TRANSITION_CHANGE_CREATOR: ModelCreator<TransitionChange> = { _, json -> TransitionChange(json) }

    @JvmField
    val TRANSITION_CREATOR: ModelCreator<TransitionAnimation> = { _, json -> TransitionAnimation(json) }
}

object ExtensionsList {
    @JvmField
    val EXTENSION_CREATOR: ModelCreator<JSONObject> = { _, json -> json }

    @JvmField
    val FOCUS_CREATOR: ModelCreator<FocusDefinition> = { _, json -> FocusDefinition(json) }

    @JvmField
    val DRAWABLE_CREATOR: ModelCreator<DrawableModel> = { _, json -> DrawableModel(json) }
}

enum class LayoutMode { NO_WRAP, WRAP }

/** Reads an enum constant from its JSON name ("space_between" is SPACE_BETWEEN). */
inline fun <reified E : Enum<E>> enumFromString(): (Any) -> E? =
    { value -> enumValues<E>().firstOrNull { it.name == (value as? String)?.uppercase() } }

/**
 * These converters match the JSON name after uppercasing it, so "START" or "Start" is also
 * accepted, while DivKit's converters accept only the exact lower-case string; a value that is not
 * a String gives null.
 */
object AlignmentEnum {
    @JvmField
    val HORIZONTAL_FROM_STRING = enumFromString<HorizontalAlign>()

    @JvmField
    val VERTICAL_FROM_STRING = enumFromString<FlexAlign>()

    @JvmField
    val LAYOUT_MODE_FROM_STRING = enumFromString<LayoutMode>()

    @JvmField
    val ORIENTATION_FROM_STRING = enumFromString<Orientation>()
}

object AlignmentType {
    @JvmField
    val CONTENT_HORIZONTAL_FROM_STRING = enumFromString<HorizontalAlign>()

    @JvmField
    val CONTENT_VERTICAL_FROM_STRING = enumFromString<FlexAlign>()
}

enum class VisibilityEnum {
    VISIBLE, INVISIBLE, GONE;

    companion object {
        @JvmField
        val FROM_STRING = enumFromString<VisibilityEnum>()
    }
}

/** A parsed container (com.yandex.div2.DivContainer), in the constructor order StringDecoder.fromJson uses. */
class DivContainer(
    @JvmField val accessibility: model.AccessibilityDefinition?,
    @JvmField val action: ActionDefinition?,
    @JvmField val actionAnimation: AnimationDefinition,
    @JvmField val actions: List<Any>?,
    @JvmField val alignmentHorizontal: Expression<HorizontalAlign>?,
    @JvmField val alignmentVertical: Expression<FlexAlign>?,
    @JvmField val alpha: Expression<Double>,
    @JvmField val aspect: AspectRatio?,
    @JvmField val background: List<Any>?,
    @JvmField val border: model.Border?,
    @JvmField val clipToBounds: Expression<Boolean>,
    @JvmField val columnSpan: Expression<Long>?,
    @JvmField val contentAlignmentHorizontal: Expression<HorizontalAlign>,
    @JvmField val contentAlignmentVertical: Expression<FlexAlign>,
    @JvmField val disappearActions: List<Any>?,
    @JvmField val doubletapActions: List<Any>?,
    @JvmField val extensions: List<Any>?,
    @JvmField val focus: FocusDefinition?,
    @JvmField val height: ShapeNode?,
    @JvmField val id: String?,
    @JvmField val itemBuilder: ItemBuilder?,
    @JvmField val items: List<Any>?,
    @JvmField val layoutMode: Expression<LayoutMode>,
    @JvmField val lineSeparator: Separator?,
    @JvmField val longtapActions: List<Any>?,
    @JvmField val margins: Paddings?,
    @JvmField val orientation: Expression<Orientation>,
    @JvmField val paddings: Paddings?,
    @JvmField val rowSpan: Expression<Long>?,
    @JvmField val selectedActions: List<Any>?,
    @JvmField val separator: Separator?,
    @JvmField val tooltips: List<Any>?,
    @JvmField val transform: Transform?,
    @JvmField val transitionChange: TransitionChange?,
    @JvmField val transitionIn: TransitionAnimation?,
    @JvmField val transitionOut: TransitionAnimation?,
    @JvmField val transitionTriggers: List<Any>?,
    @JvmField val visibility: Expression<VisibilityEnum>,
    @JvmField val visibilityAction: VisibilityAction?,
    @JvmField val visibilityActions: List<Any>?,
    @JvmField val width: ShapeNode?
) {
    companion object {
        @JvmField
        val DEFAULT_ACTION_ANIMATION = AnimationDefinition(JSONObject())

        @JvmField
        val ALIGNMENT_HORIZONTAL_VALIDATOR = TypeHelper(HorizontalAlign.START) { it is HorizontalAlign }

        @JvmField
        val ALIGNMENT_VERTICAL_VALIDATOR = TypeHelper(FlexAlign.TOP) { it is FlexAlign }

        @JvmField
        val ALPHA_VALIDATOR = ValueValidator<Double> { it in 0.0..1.0 }

        @JvmField
        val ALPHA_DEFAULT = Expression(1.0)

        @JvmField
        val CLIP_TO_BOUNDS_DEFAULT = Expression(true)

        @JvmField
        val COLUMN_SPAN_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val ROW_SPAN_VALIDATOR = ValueValidator<Long> { it >= 0 }

        @JvmField
        val CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT = Expression(HorizontalAlign.START)

        @JvmField
        val CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR = TypeHelper(HorizontalAlign.START) { it is HorizontalAlign }

        @JvmField
        val CONTENT_ALIGNMENT_VERTICAL_DEFAULT = Expression(FlexAlign.TOP)

        @JvmField
        val CONTENT_ALIGNMENT_VERTICAL_VALIDATOR = TypeHelper(FlexAlign.TOP) { it is FlexAlign }

        /** The fragment reads sizes as ShapeNode (see StringDecoder.fromJson); no ShapeNode stands for a default size. */
        @JvmField
        val HEIGHT_DEFAULT: ShapeNode? = null

        @JvmField
        val WIDTH_DEFAULT: ShapeNode? = null

        @JvmField
        val LAYOUT_MODE_DEFAULT = Expression(LayoutMode.NO_WRAP)

        @JvmField
        val LAYOUT_MODE_VALIDATOR = TypeHelper(LayoutMode.NO_WRAP) { it is LayoutMode }

        @JvmField
        val ORIENTATION_DEFAULT = Expression(Orientation.VERTICAL)

        @JvmField
        val ORIENTATION_VALIDATOR = TypeHelper(Orientation.VERTICAL) { it is Orientation }

        @JvmField
        val TRANSITION_TRIGGERS_VALIDATOR = jsonparser.ListValidator<Any> { it.isNotEmpty() }

        @JvmField
        val VISIBILITY_DEFAULT = Expression(VisibilityEnum.VISIBLE)

        @JvmField
        val VISIBILITY_VALIDATOR = TypeHelper(VisibilityEnum.VISIBLE) { it is VisibilityEnum }
    }
}
