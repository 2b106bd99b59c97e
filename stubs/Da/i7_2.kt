// Stand-in for DivKit's DivVisibility (com.yandex.div2, obfuscated here as Da.i7_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class i7_2 {
    companion object {
        @JvmField val W: Any? = null
    }
}
