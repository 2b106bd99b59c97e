// Stand-in for DivKit's DivFocus (com.yandex.div2, obfuscated here as Da.E2_2; DivKit is not served):
// only the members DivUtils.parseSelect names (its parsers/converters, handed on to da.c_2).
package Da

class E2_2
