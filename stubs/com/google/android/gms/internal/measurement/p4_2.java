// Stand-in for Firebase Analytics' flag-set supplier (play-services-measurement internal, obfuscated p4_2 in the shipped build)
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p4_2 {
    public static final Supplier<Object> u = () -> p4_2.class;
}
