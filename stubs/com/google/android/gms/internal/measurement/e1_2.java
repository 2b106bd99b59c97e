// Stand-in for Firebase Analytics' (play-services-measurement) session settings (obfuscated e1_2) (its internals carry other names; no served package holds them)
package com.google.android.gms.internal.measurement;

public class e1_2 {
}
