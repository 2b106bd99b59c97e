// Stand-in for play-services-measurement's trigger URI parcel (obfuscated zzno): n the URI, u its timestamp, v its source.
package com.google.android.gms.measurement.internal;

public class zzno {
    public String n;
    public long u;
    public int v;
}
