// Stand-in for DivKit's DivSize (com.yandex.div2, obfuscated here as Da.N5_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class N5_2
