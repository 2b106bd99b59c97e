// Stand-in for a Google Mobile Ads internal class (obfuscated Ae).
package com.google.android.gms.internal.ads;

public class Ae {
    /** An event built from its source (TaskRunner). */
    public Object source;

    public Ae() {
    }

    public Ae(be source) {
        this.source = source;
    }

    public Object h0;
    public Object i0;
    public Object c;
    public Object z;
    public Object j;
    public Object B;
    public Object x;
}
