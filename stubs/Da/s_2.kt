// Stand-in for DivKit's Div.Input (com.yandex.div2, obfuscated here as Da.s_2; DivKit is not served): a Div holding a Input.
package Da

class s_2(@JvmField val c: x3_2) : B_2() {
    override fun c(): X0 = c
}
