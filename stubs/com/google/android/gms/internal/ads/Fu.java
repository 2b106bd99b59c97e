// Stand-in for a Google Mobile Ads internal class (obfuscated Fu): a future listener handing the result to its callback.
package com.google.android.gms.internal.ads;

public class Fu implements Runnable {
    public final hq a;
    public final int b;
    public final Object c;

    public Fu(hq p0, int p1, Object p2) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
    }

    @Override
    public void run() {
    }
}
