// Stand-in for DivKit's EvaluationContext (com.yandex.div.evaluable, obfuscated here as f5.e_2; DivKit is not
// served): a = the kind given, u = the variable provider, v = the stored values, w = the warning sender.
package f5

class e_2(@JvmField val a: Int, @JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?)
