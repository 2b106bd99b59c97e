// Stand-in for DivKit's Div (com.yandex.div2.Div, obfuscated here as Da.B_2; DivKit is not served).
package Da

open class B_2
