// Stand-in for DivKit's Div.Image (com.yandex.div2, obfuscated here as Da.q_2; DivKit is not served): a Div holding a Image.
package Da

class q_2(@JvmField val c: Z2_2) : B_2() {
    override fun c(): X0 = c
}
