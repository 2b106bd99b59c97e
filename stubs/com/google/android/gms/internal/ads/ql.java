// Stand-in for GMA internals of the shipped build under an obfuscated name (com.google.android.gms.internal.ads.ql): a pair holder (u, v)
package com.google.android.gms.internal.ads;

public class ql {
    public Object u;
    public Object v;
}
