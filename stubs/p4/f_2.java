// Stand-in for Google Mobile Ads AdRequest.Builder (minified p4.f_2), as the app's loaders call it.
package p4;

public final class f_2 {
    public f_2(int unused) {
    }
}
