// Stand-in for Firebase Analytics' (play-services-measurement) app metadata parcel (zzo) (its internals carry other names; no served package holds them)
package com.google.android.gms.measurement.internal;

public class zzo {
    /** The app's package name. */
    public String n;
}
