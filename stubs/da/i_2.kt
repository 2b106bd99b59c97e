// Stand-in for DivKit's TypeHelpers (com.yandex.div.internal.parser, obfuscated here as da.i_2; DivKit is not
// served): b = int, c = string, d = double, f = color.
package da

object i_2 {
    @JvmField val b: Any? = null
    @JvmField val c: Any? = null
    @JvmField val d: Any? = null
    @JvmField val f: Any? = null
}
