// Stand-in for DivKit's histogram filter (obfuscated G8.c_2; DivKit not on Maven Central): only the field n that HistogramLogger reads.
package G8;

public class c_2 {
    public final int n;

    public c_2(int n) {
        this.n = n;
    }
}
