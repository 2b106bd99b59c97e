// Stand-in for DivKit's DivTransform (com.yandex.div2, obfuscated here as Da.s7_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class s7_2 {
    companion object {
        @JvmField val g: Any? = null
    }
}
