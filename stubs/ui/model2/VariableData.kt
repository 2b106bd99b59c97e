// Stands in for DivKit's variable declarations (DivColorVariable, DivNumberVariable,
// DivIntegerVariable, DivBooleanVariable, and the string/url/dict/array ones as WrappedValue): a name
// and a value. DivKit is not served.
package ui.model2

class ColorData(@JvmField val name: String, @JvmField val value: Int)

class DoubleValue(@JvmField val name: String, @JvmField val value: Double)

class LongValue(@JvmField val name: String, @JvmField val value: Long)

class BooleanData(@JvmField val name: String, @JvmField val value: Boolean)

class WrappedValue(@JvmField val name: Any?, @JvmField val value: Any?)
