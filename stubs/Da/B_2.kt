// Stand-in for DivKit's Div (com.yandex.div2.Div, obfuscated here as Da.B_2; DivKit is not served):
// one div of a card, c() gives the div's value (DivBase).
package Da

sealed class B_2 {
    abstract fun c(): X0
}
