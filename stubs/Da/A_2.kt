// Stand-in for DivKit's Div.Video (com.yandex.div2, obfuscated here as Da.A_2; DivKit is not served): a Div holding a Video.
package Da

class A_2(@JvmField val c: Z7_2) : B_2() {
    override fun c(): X0 = c
}
