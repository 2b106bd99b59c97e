// Stand-in for DivKit's Div.Custom (com.yandex.div2, obfuscated here as Da.m_2; DivKit is not served): a Div holding a Custom.
package Da

class m_2(@JvmField val c: R1_2) : B_2() {
    override fun c(): X0 = c
}
