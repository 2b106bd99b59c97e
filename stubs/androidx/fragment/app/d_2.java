// Stand-in for fragment's DefaultSpecialEffectsController animation info (obfuscated d_2 in the shipped build):
// c is its operation holder, whose a completes the special effect for this info.
package androidx.fragment.app;

public class d_2 {
    public Holder c;

    public static class Holder {
        public Operation a;
    }

    public static class Operation {
        public boolean effectCompleted;

        public void c(d_2 info) {
            effectCompleted = true;
        }
    }
}
