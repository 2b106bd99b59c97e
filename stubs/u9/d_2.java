// Stand-in for DivKit's DivViewState (not served), under the obfuscated name as used: a = the state id,
// b = the scroll position it keeps.
package u9;

public class d_2 {
    public final long a;
    public final int b;

    public d_2(long a) {
        this(a, 0);
    }

    public d_2(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
