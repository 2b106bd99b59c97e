// Stand-in for media3's MediaSourceList.ForwardingEventListener folded into com.google.android.gms.internal.ads
// under an obfuscated name: u is the list whose listener it forwards to.
package com.google.android.gms.internal.ads;

public class bq {
    public Object u;
}
