// Stand-ins for DivKit's div2 models (com.yandex.div2, not served) under the names SwitchLambda's binders read;
// expressions are constants here (expr.Expression).
package app.model

import expr.Expression

enum class HorizontalAlignment { LEFT, CENTER, RIGHT, START, END }

enum class VerticalAlignment { TOP, CENTER, BOTTOM, BASELINE }

enum class SizeUnit { DP, SP, PX }

class ContainerModel(
    @JvmField val horizontalAlignment: Expression<HorizontalAlignment>,
    @JvmField val verticalAlignment: Expression<VerticalAlignment>
)

/** A separator's line: its color and thickness (dp). */
class DelimiterStyle(@JvmField val color: Expression<Int>, @JvmField val height: Expression<Long>)

class DivSeparator(@JvmField val delimiterStyle: DelimiterStyle?)

open class ElementModel

class BlockModel(@JvmField val content: Any?)

class StripModel(@JvmField val color: Expression<Int>)

class TextModel(
    @JvmField val size: Expression<Long>,
    @JvmField val sizeUnit: Expression<SizeUnit>,
    @JvmField val spacing: Expression<Double>
)

class StyleModel(@JvmField val alpha: Expression<Double>)

class BorderModel(@JvmField val cornerRadius: Expression<Long>)

class EdgeInsets(@JvmField val top: Expression<Long>, @JvmField val bottom: Expression<Long>)

class IndicatorStyle(
    @JvmField val indicatorWidth: Expression<Long>,
    @JvmField val widthUnit: Expression<SizeUnit>,
    @JvmField val spacing: Expression<Double>,
    @JvmField val cornerRadius: Expression<Long>?,
    @JvmField val paddings: EdgeInsets?
)

class IndicatorModel(@JvmField val style: IndicatorStyle?, @JvmField val margins: EdgeInsets?)
