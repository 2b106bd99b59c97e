// Stand-in for Firebase components' Component (com.google.firebase.components; its internals carry other names in
// the served build), under the obfuscated name as used: b = the provided types, c = the dependencies, e = the
// instantiation type (0 = a plain value).
package f6

class b_2(@JvmField val b: Set<Any>, @JvmField val c: Set<f6.h_2>, @JvmField val e: Int)
