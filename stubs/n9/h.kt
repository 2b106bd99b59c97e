// Stand-in for DivKit's VariableSource (com.yandex.div.core.expression.variables, obfuscated here as n9.h; DivKit
// is not served): a = variables by name, b = the declaration observer, c = the observers.
package n9

class h(@JvmField val a: Map<String, Any>, @JvmField val b: Any?, @JvmField val c: ArrayList<Any>)
