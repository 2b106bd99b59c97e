// Stand-in for DivKit's DivFontWeight (com.yandex.div2, obfuscated here as Da.A1_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class A1_2 {
    companion object {
        @JvmField val P: Any? = null
    }
}
