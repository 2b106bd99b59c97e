// Stand-in for DivKit's Div.Gallery (com.yandex.div2, obfuscated here as Da.n_2; DivKit is not served): a Div holding a Gallery.
package Da

class n_2(@JvmField val c: M2_2) : B_2() {
    override fun c(): X0 = c
}
