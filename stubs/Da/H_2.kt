// Stand-in for DivKit's DivAccessibility (com.yandex.div2, obfuscated here as Da.H_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class H_2 {
    companion object {
        @JvmField val l: Any? = null
    }
}
