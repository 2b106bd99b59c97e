// Stand-in for DivKit's Div.Grid (com.yandex.div2, obfuscated here as Da.p_2; DivKit is not served): a Div holding a Grid.
package Da

class p_2(@JvmField val c: U2_2) : B_2() {
    override fun c(): X0 = c
}
