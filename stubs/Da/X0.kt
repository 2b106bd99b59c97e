// Stand-in for DivKit's DivBase (com.yandex.div2, obfuscated here as Da.X0; DivKit is not served): the value a Div holds.
package Da

abstract class X0
