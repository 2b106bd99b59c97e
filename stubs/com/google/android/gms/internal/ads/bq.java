// Stand-in for media3's MediaSourceList.ForwardingEventListener folded into com.google.android.gms.internal.ads
// under an obfuscated name: u is the list whose listener it forwards to. n collects it (the same name is a
// flow whose source nothing emits here).
package com.google.android.gms.internal.ads;

public class bq {
    public Object u;

    public void n(Object collector) {
    }
}
