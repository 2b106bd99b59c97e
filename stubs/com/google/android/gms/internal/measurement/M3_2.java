// Stand-in for Firebase Analytics' flag-set supplier (play-services-measurement internal, obfuscated M3_2 in the shipped build)
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class M3_2 {
    public static final Supplier<Object> u = () -> M3_2.class;
}
