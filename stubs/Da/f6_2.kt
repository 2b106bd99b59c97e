// Stand-in for DivKit's DivState.State (com.yandex.div2, obfuscated here as Da.f6_2; DivKit is not served):
// c = the state's div; a, b, d, e = its animations, state id and swipe actions as given.
package Da

class f6_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: B_2?, @JvmField val d: Any?, @JvmField val e: Any?)
