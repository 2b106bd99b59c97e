// Stand-in for Firebase components' Dependency (com.google.firebase.components), under an obfuscated name:
// a = the type, b = the kind (2 = a set), c = the injection (0 = direct).
package f6

class h_2(@JvmField val a: Any, @JvmField val b: Int, @JvmField val c: Int)
