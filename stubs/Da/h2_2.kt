// Stand-in for DivKit's DivEdgeInsets (com.yandex.div2, obfuscated here as Da.h2_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class h2_2 {
    companion object {
        @JvmField val u: Any? = null
    }
}
