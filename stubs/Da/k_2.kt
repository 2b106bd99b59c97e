// Stand-in for DivKit's DivBackground/Transition (com.yandex.div2, obfuscated here as Da.k_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class k_2 {
    companion object {
        @JvmField val N: Any? = null
        @JvmField val R: Any? = null
        @JvmField val J: Any? = null
    }
}
