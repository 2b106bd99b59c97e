// Stand-in for DivKit's DivTooltip (com.yandex.div2, obfuscated here as Da.q7_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class q7_2 {
    companion object {
        @JvmField val l: Any? = null
    }
}
