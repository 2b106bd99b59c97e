// Stand-in for DivKit's DivVideo (com.yandex.div2, obfuscated here as Da.Z7_2; DivKit is not served):
// the video div's fields, in the order of the positional constructor its callers use.
package Da

class Z7_2(
    @JvmField val r: String?
) : X0() {
    companion object {
        @JvmStatic fun v(s: Z7_2) = Z7_2(s.r)
    }
}
