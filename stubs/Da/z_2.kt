// Stand-in for DivKit's Div.Text (com.yandex.div2, obfuscated here as Da.z_2; DivKit is not served): a Div holding a Text.
package Da

class z_2(@JvmField val c: U6_2) : B_2() {
    override fun c(): X0 = c
}
