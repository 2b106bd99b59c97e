// Stand-in for DivKit's DivAppearanceTransition (com.yandex.div2, obfuscated here as Da.D0_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class D0_2
