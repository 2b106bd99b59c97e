// Stand-in for DivKit's DivAlignment (com.yandex.div2, obfuscated here as Da.E_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class E_2 {
    companion object {
        @JvmField val B: Any? = null
        @JvmField val C: Any? = null
    }
}
