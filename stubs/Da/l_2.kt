// Stand-in for DivKit's Div.Container (com.yandex.div2, obfuscated here as Da.l_2; DivKit is not served): a Div holding a Container.
package Da

class l_2(@JvmField val c: y1_2) : B_2() {
    override fun c(): X0 = c
}
