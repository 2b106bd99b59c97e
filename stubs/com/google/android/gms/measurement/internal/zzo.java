// Stand-in for Firebase Analytics' (play-services-measurement) app metadata parcel (zzo) (names of the shipped build; the served artifacts name these internals otherwise)
package com.google.android.gms.measurement.internal;

public class zzo {
    /** The app's package name. */
    public String n;
}
