// Stand-in for Firebase CycleDetector.ComponentNode (com.google.firebase.components, private there), obfuscated
// here as f6.f_2: a = the component, b = what it needs, c = what still needs it.
package f6

class f_2(@JvmField val a: b_2) {
    @JvmField val b = HashSet<f_2>()
    @JvmField val c = HashSet<f_2>()
}
