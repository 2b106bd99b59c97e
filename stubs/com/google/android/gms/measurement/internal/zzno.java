// Stand-in for play-services-measurement's trigger URI parcel (obfuscated zzno): v the URI, u its timestamp.
package com.google.android.gms.measurement.internal;

public class zzno {
    public String v;
    public long u;
}
