// Stand-in for DivKit's Evaluator (com.yandex.div.evaluable, obfuscated here as R8.c_2; DivKit is not served):
// u = the evaluation context, v = the kind given.
package R8

class c_2(@JvmField val u: Any?, @JvmField val v: Int)
