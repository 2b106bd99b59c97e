// Stand-in for DivKit's Div.Select (com.yandex.div2, obfuscated here as Da.u_2; DivKit is not served): a Div holding a Select.
package Da

class u_2(@JvmField val c: o5_2) : B_2() {
    override fun c(): X0 = c
}
