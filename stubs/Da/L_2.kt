// Stand-in for DivKit's DivAction (com.yandex.div2, obfuscated here as Da.L_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class L_2 {
    companion object {
        @JvmField val n: Any? = null
    }
}
