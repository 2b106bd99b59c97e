// Stands in for the DivKit div2 models (com.yandex.div2) that the first commit's ui.model2 classes
// wrap or extend but that it does not hold; DivKit is not served. Bases are empty sealed-like roots
// of the ui.model2 variants; payloads keep the JSON they were read from and hash it, memoised in
// cachedHash like the ui.model2 models; the few payloads whose members ui.model2 reads hold those.
package ui.model2

import app.error.Model
import expr.Expression
import org.json.JSONObject

/** A payload read from JSON; its hash is the JSON's, memoised. */
open class DivData(@JvmField val json: JSONObject) : Model {
    @JvmField
    var cachedHash: Int? = null

    /**
     * Hashes the JSON text, so equal values with another key order or extra keys give different
     * hashes; div2 models hash their parsed properties instead.
     */
    fun computeHash(): Int = cachedHash ?: json.toString().hashCode().also { cachedHash = it }
}

abstract class Action : Model

abstract class Animation : Model

abstract class Border : Model

abstract class Component : Model

abstract class ComponentStyle : Model

abstract class Decoration : Model

abstract class FeedEntry : Model

abstract class Fill : Model

abstract class Indicator : Model

abstract class InlineStyle : Model

abstract class PivotSpec : Model

abstract class SizeSpec : Model

abstract class Transition : Model

class AdItem(json: JSONObject) : DivData(json)

class AnimationSetData(json: JSONObject) : DivData(json)

class AppInfoLoader(json: JSONObject) : DivData(json)

class BoxAttributes(json: JSONObject) : DivData(json)

class BoxData(json: JSONObject) : DivData(json)

class BoxSpec(json: JSONObject) : DivData(json)

class ButtonAttributes(json: JSONObject) : DivData(json)

class ChangeBoundsData(json: JSONObject) : DivData(json)

class ContainerData(json: JSONObject) : DivData(json)

class CopyParams(json: JSONObject) : DivData(json)

class DashedBorderData(json: JSONObject) : DivData(json)

class Dimension(json: JSONObject) : DivData(json)

class FadeAnimationData(json: JSONObject) : DivData(json)

class FadeParams(json: JSONObject) : DivData(json)

class FixedPivotData(json: JSONObject) : DivData(json)

class FixedSizeData(json: JSONObject) : DivData(json)

class FocusParams(json: JSONObject) : DivData(json)

class GalleryData(json: JSONObject) : DivData(json)

class GridData(json: JSONObject) : DivData(json)

class HideTooltipParams(json: JSONObject) : DivData(json)

class ImageRangeItem(json: JSONObject) : DivData(json)

class ImageSourceData(json: JSONObject) : DivData(json)

class InputData(json: JSONObject) : DivData(json)

class LinearFillData(json: JSONObject) : DivData(json)

class LinkStyleData(json: JSONObject) : DivData(json)

class MatchParentData(json: JSONObject) : DivData(json)

class MeasureTarget(json: JSONObject) : DivData(json)

class OpenUrlParams(json: JSONObject) : DivData(json)

class PagerData(json: JSONObject) : DivData(json)

class PercentPivotData(json: JSONObject) : DivData(json)

class PictureData(json: JSONObject) : DivData(json)

class PlainText(json: JSONObject) : DivData(json)

class RadialFillData(json: JSONObject) : DivData(json)

class RichText(json: JSONObject) : DivData(json)

class RoundedIndicatorData(json: JSONObject) : DivData(json)

class ScalarValue(json: JSONObject) : DivData(json)

class ScaleAnimationData(json: JSONObject) : DivData(json)

class ScrollParams(json: JSONObject) : DivData(json)

class SelectData(json: JSONObject) : DivData(json)

class SeparatorData(json: JSONObject) : DivData(json)

class SetVariableParams(json: JSONObject) : DivData(json)

class SlideAnimationData(json: JSONObject) : DivData(json)

class SlideParams(json: JSONObject) : DivData(json)

class SliderData(json: JSONObject) : DivData(json)

class SolidBorderData(json: JSONObject) : DivData(json)

class SolidFillData(json: JSONObject) : DivData(json)

class SpanStyleData(json: JSONObject) : DivData(json)

class StretchIndicatorData(json: JSONObject) : DivData(json)

class StyleOverrides(json: JSONObject) : DivData(json)

class StyleRef(json: JSONObject) : DivData(json)

class TabsData(json: JSONObject) : DivData(json)

class TextData(json: JSONObject) : DivData(json)

class TimerParams(json: JSONObject) : DivData(json)

class TooltipParams(json: JSONObject) : DivData(json)

class VideoData(json: JSONObject) : DivData(json)

class VideoPlayerData(json: JSONObject) : DivData(json)

class WrapContentData(json: JSONObject) : DivData(json)

class AlignmentLayout(@JvmField val value: DivData) : LayoutNode()

class AspectLayout(@JvmField val value: DivData) : LayoutNode()

class MarginLayout(@JvmField val value: DivData) : LayoutNode()

class OffsetLayout(@JvmField val value: DivData) : LayoutNode()

class PaddingLayout(@JvmField val value: DivData) : LayoutNode()

class WeightLayout(@JvmField val value: DivData) : LayoutNode()

class CompositeCacheKey(@JvmField val value: CompositeKeyData) : CacheKey()

class SimpleCacheKey(@JvmField val value: SimpleKeyData) : CacheKey()

class CompositeKeyData(@JvmField val key: Any, @JvmField val variant: Expression<*>?) {
    // Nothing here computes cachedHash, nor in SimpleKeyData, StyleReferenceData, ImageData or
    // PixelSizeData; the div2 models these imitate fill their memoised hash from their properties
    // on the first hash call.
    @JvmField
    var cachedHash: Int? = null
}

class SimpleKeyData(@JvmField val key: Any) {
    @JvmField
    var cachedHash: Int? = null
}

class StyleReference(@JvmField val value: StyleReferenceData) : StyleNode()

class StyleReferenceData(@JvmField val id: Expression<*>?, @JvmField val base: DivData, @JvmField val overrides: StyleOverrides?) {
    @JvmField
    var cachedHash: Int? = null
}

class ImageData(
    @JvmField val url: Expression<*>,
    @JvmField val scale: Expression<*>,
    @JvmField val alpha: Expression<*>,
    @JvmField val ranges: List<ImageRangeItem>?,
    @JvmField val horizontalAlignment: Expression<*>,
    @JvmField val verticalAlignment: Expression<*>,
    @JvmField val preview: Expression<*>
) {
    @JvmField
    var cachedHash: Int? = null
}

class PixelSizeData(@JvmField val unit: Expression<*>, @JvmField val amount: Expression<*>) {
    @JvmField
    var cachedHash: Int? = null
}

/** One of the shared function objects ColorScheme keeps, told apart by its index (an R8-merged lambda class). */
class IndexedFunction(@JvmField val index: Int)
