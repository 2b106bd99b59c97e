// Stand-in for fragment's FragmentTransitionImpl (obfuscated r0_2 in the shipped build).
package androidx.fragment.app;

public abstract class r0_2 {
}
