// Stand-in for DivKit's parsing converters (com.yandex.div.internal.parser, obfuscated here as da.f_2; DivKit is
// not served): v = number to double, w = number to int, x = string to color.
package da

object f_2 {
    @JvmField val v: Any? = null
    @JvmField val w: Any? = null
    @JvmField val x: Any? = null
}
