// Stand-in for Google Mobile Ads AdValue (minified p4.i_2): b currency code, c value in micros.
package p4;

public final class i_2 {
    public final int a;
    public final String b;
    public final long c;

    public i_2(int precision, String currencyCode, long valueMicros) {
        this.a = precision;
        this.b = currencyCode;
        this.c = valueMicros;
    }
}
