// Stand-in for DivKit's Evaluable (com.yandex.div.evaluable, obfuscated here as T9.k_2; DivKit is not served):
// a = the expression's raw text.
package T9

open class k_2(@JvmField val a: String)
