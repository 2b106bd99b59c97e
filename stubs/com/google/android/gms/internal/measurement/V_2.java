// Stand-in for Firebase Analytics' result receiver (obfuscated V_2) (play-services-measurement internals, names as used in the shipped build)
package com.google.android.gms.internal.measurement;

public class V_2 {
}
