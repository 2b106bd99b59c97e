// Stand-in for DivKit's Div.Pager (com.yandex.div2, obfuscated here as Da.t_2; DivKit is not served): a Div holding a Pager.
package Da

class t_2(@JvmField val c: p4_2) : B_2() {
    override fun c(): X0 = c
}
