// Stand-in for a Google Mobile Ads internal class (obfuscated zp): an event queue; i queues an event by id, h flushes.
package com.google.android.gms.internal.ads;

public class zp {
    public final java.util.List<Object[]> events = new java.util.ArrayList<>();

    public void i(int id, Object event) {
        events.add(new Object[] {id, event});
    }

    public void h() {
        events.clear();
    }
}
