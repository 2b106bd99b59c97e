// Stand-in for a kind-switched Facebook feature callback of the shipped build under the obfuscated name i1.b_2
package i1;

public final class b_2 implements com.facebook.internal.n_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void h(boolean enabled) {
    }
}
