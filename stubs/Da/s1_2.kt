// Stand-in for DivKit's DivCollectionItemBuilder (com.yandex.div2, obfuscated here as Da.s1_2; DivKit is not served):
// a = the data expression, b = the element variable's name, c = the prototypes.
package Da

import sa.h

class s1_2(@JvmField val a: Expr, @JvmField val b: String, @JvmField val c: List<Prototype>) {
    /** DivKit's Expression: a(resolver) evaluates it. */
    fun interface Expr {
        fun a(resolver: h): Any
    }

    /** DivCollectionItemBuilder.Prototype: a = the div, b = its selector. */
    class Prototype(@JvmField val a: B_2?, @JvmField val b: Expr)
}
