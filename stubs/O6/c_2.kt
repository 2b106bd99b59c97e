// Stand-in for DivKit's warning sender (obfuscated here as O6.c_2; DivKit is not served): u = the error collector.
package O6

class c_2(@JvmField val u: Any?)
