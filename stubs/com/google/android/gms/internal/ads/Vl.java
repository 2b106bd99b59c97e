// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads, not served under this name):
// the lock of its SQLite helper: a = the open helper, c = open count, f = threads holding it, g = the database.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

public final class Vl {
    public Object a;
    public int c;
    public Object f = new LinkedHashSet<Thread>();
    public Object g;

    public Vl(Object helper) {
        this.a = helper;
    }
}
