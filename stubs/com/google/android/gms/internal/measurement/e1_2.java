// Stand-in for Firebase Analytics' (play-services-measurement) session settings (obfuscated e1_2) (names of the shipped build; the served artifacts name these internals otherwise)
package com.google.android.gms.internal.measurement;

public class e1_2 {
}
