// Stand-in for DivKit's DivBorder (com.yandex.div2, obfuscated here as Da.b1_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class b1_2 {
    companion object {
        @JvmField val i: Any? = null
    }
}
