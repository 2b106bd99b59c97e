// Stand-in for Google Mobile Ads LoadAdError (minified p4.n_2): a code and b message.
package p4;

public final class n_2 {
    public final int a;
    public final String b;

    public n_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
