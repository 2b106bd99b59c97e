// Stand-in for DivKit's Div.Indicator (com.yandex.div2, obfuscated here as Da.r_2; DivKit is not served): a Div holding a Indicator.
package Da

class r_2(@JvmField val c: g3_2) : B_2() {
    override fun c(): X0 = c
}
