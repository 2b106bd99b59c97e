// Stand-in for DivKit's Div.Slider (com.yandex.div2, obfuscated here as Da.w_2; DivKit is not served): a Div holding a Slider.
package Da

class w_2(@JvmField val c: Y5_2) : B_2() {
    override fun c(): X0 = c
}
