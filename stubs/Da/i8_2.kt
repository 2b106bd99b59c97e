// Stand-in for DivKit's DivVisibilityAction (com.yandex.div2, obfuscated here as Da.i8_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class i8_2 {
    companion object {
        @JvmField val s: Any? = null
    }
}
