// Stand-in for DivKit's DivSizeUnit (com.yandex.div2, obfuscated here as Da.x5_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class x5_2 {
    companion object {
        @JvmField val v: Any? = null
    }
}
