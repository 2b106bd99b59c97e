// Stand-in for DivKit's Div.Gif (com.yandex.div2, obfuscated here as Da.o_2; DivKit is not served): a Div holding a Gif.
package Da

class o_2(@JvmField val c: Q2_2) : B_2() {
    override fun c(): X0 = c
}
