// Stand-in for DivKit's Div2View (com.yandex.div.core.view2, obfuscated here as B9.v_2; DivKit is not served).
package B9

class v_2 : f9.z_2
