// Stand-in for DivKit's no-op variable declaration observer (obfuscated here as ba.a_2; DivKit is not served).
package ba

object a_2 {
    @JvmField val n: Any? = null
}
