// Stand-in for DivKit's DivSelect.Option (com.yandex.div2, obfuscated here as Da.h3_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class h3_2 {
    companion object {
        @JvmField val S: Any? = null
    }
}
