// Stands in for DivKit's typed expression values and tooltip model (com.yandex.div2: DivTypedValue
// kinds, DivTooltip, DivTooltip.Position, DivPoint); DivKit is not served.
package divmodel

import org.json.JSONObject

class TypedValue(@JvmField val expression: expr.Expression<*>)

class JsonValue(@JvmField val json: JSONObject)

sealed class Expression

class StringExpression(@JvmField val value: TypedValue) : Expression()

class IntegerExpression(@JvmField val value: TypedValue) : Expression()

class DoubleExpression(@JvmField val value: TypedValue) : Expression()

class ColorExpression(@JvmField val value: TypedValue) : Expression()

class BooleanExpression(@JvmField val value: TypedValue) : Expression()

class UrlExpression(@JvmField val value: TypedValue) : Expression()

class ArrayExpression(@JvmField val value: TypedValue) : Expression()

class JsonExpression(@JvmField val value: JsonValue) : Expression()

enum class TooltipPosition { LEFT, TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, CENTER }

/** A tooltip offset; x and y are dimensions in dp. */
class TooltipOffset(@JvmField val x: expr.Expression<Double>?, @JvmField val y: expr.Expression<Double>?)

class Tooltip(@JvmField val id: String, @JvmField val position: expr.Expression<TooltipPosition>, @JvmField val offset: TooltipOffset?)
