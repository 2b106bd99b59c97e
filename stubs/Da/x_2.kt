// Stand-in for DivKit's Div.State (com.yandex.div2, obfuscated here as Da.x_2; DivKit is not served): a Div holding a State.
package Da

class x_2(@JvmField val c: g6_2) : B_2() {
    override fun c(): X0 = c
}
