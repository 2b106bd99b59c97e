// Stand-in for Google Mobile Ads ResponseInfo (minified p4.s_2): a() mediation adapter class name,
// c.a.x the ad source's network name.
package p4;

public final class s_2 {
    public final String adapterClassName;
    public final Entry c;

    public s_2(String adapterClassName, Entry c) {
        this.adapterClassName = adapterClassName;
        this.c = c;
    }

    public String a() {
        return adapterClassName;
    }

    public static final class Entry {
        public final Source a;

        public Entry(Source a) {
            this.a = a;
        }
    }

    public static final class Source {
        public final String x;

        public Source(String x) {
            this.x = x;
        }
    }
}
