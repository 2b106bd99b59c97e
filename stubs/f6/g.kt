// Stand-in for Firebase CycleDetector.Dep (com.google.firebase.components, private there), obfuscated here as
// f6.g: a provided type and whether it is set-flavoured.
package f6

data class g(val a: Any, val b: Boolean)
