// Stand-in for fragment's SpecialEffectsController operation (obfuscated y0_2 in the shipped build): c is its fragment.
package androidx.fragment.app;

public class y0_2 {
    public Fragment c;
}
