// Stand-in for DivKit's DivExtension/Focus (com.yandex.div2, obfuscated here as Da.B1_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class B1_2 {
    companion object {
        @JvmField val K: Any? = null
        @JvmField val U: Any? = null
    }
}
