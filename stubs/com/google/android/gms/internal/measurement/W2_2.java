// Stand-in for Firebase Analytics' flag-set supplier (play-services-measurement internal, obfuscated W2_2 in the shipped build)
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class W2_2 {
    public static final Supplier<Object> u = () -> W2_2.class;
}
