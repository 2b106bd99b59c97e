// Stand-in for an obfuscated holder folded into com.google.android.gms.internal.ads: the OMID tree walker state
// (last view hierarchy sent, field u), also used as the remote-config personalization holder (u the analytics
// provider, v the map of logged choice ids).
package com.google.android.gms.internal.ads;

public class fi {
    public Object u;
    public Object v;
}
