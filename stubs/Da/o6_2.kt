// Stand-in for DivKit's DivTabs.Item (com.yandex.div2, obfuscated here as Da.o6_2; DivKit is not served):
// a = the tab's div, b = its title, c = its title click action.
package Da

class o6_2(@JvmField val a: B_2, @JvmField val b: Any?, @JvmField val c: Any?)
