// Stand-in for DivKit's DivChangeTransition (com.yandex.div2, obfuscated here as Da.k1_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class k1_2
