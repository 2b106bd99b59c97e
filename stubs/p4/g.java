// Stand-in for Google Mobile Ads AdRequest (minified p4.g); a holds the request that ad loaders take.
package p4;

public final class g {
    public final Object a;

    public g(f_2 builder) {
        this.a = builder;
    }
}
