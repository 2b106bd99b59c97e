// Stand-in for Firebase Analytics' flags, each with its default value (play-services-measurement internal, obfuscated r4_2 in the shipped build)
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final Flag a = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
