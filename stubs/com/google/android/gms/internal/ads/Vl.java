// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads, not served under this name):
// the lock of its SQLite helper: a = the open helper, c = open count, d = a second set SessionWorker kind 16 starts,
// f = threads holding it, g = the database.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;

public final class Vl {
    public Object a;
    public int c;
    public LinkedHashSet<Object> d = new LinkedHashSet<>();
    public LinkedHashSet<Thread> f = new LinkedHashSet<>();
    public Object g;

    public Vl() {
    }

    public Vl(Object helper) {
        this.a = helper;
    }
}
