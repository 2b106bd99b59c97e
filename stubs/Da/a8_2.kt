// Stand-in for DivKit's DivVideoScale (com.yandex.div2, obfuscated here as Da.a8_2; DivKit is not served):
// how a video fills its view.
package Da

enum class a8_2 { FILL, NO_SCALE, FIT }
