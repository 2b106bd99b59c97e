// Stand-in for DivKit's Div.Tabs (com.yandex.div2, obfuscated here as Da.y_2; DivKit is not served): a Div holding a Tabs.
package Da

class y_2(@JvmField val c: t6_2) : B_2() {
    override fun c(): X0 = c
}
