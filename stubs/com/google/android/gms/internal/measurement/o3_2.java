// Stand-in for Firebase Analytics' flag-set supplier (play-services-measurement internal, obfuscated o3_2 in the shipped build)
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class o3_2 {
    public static final Supplier<Object> u = () -> o3_2.class;
}
