// Stand-in for DivKit's Div.Separator (com.yandex.div2, obfuscated here as Da.v_2; DivKit is not served): a Div holding a Separator.
package Da

class v_2(@JvmField val c: t5_2) : B_2() {
    override fun c(): X0 = c
}
