// Stand-in for Firebase A/B Testing's registrar (firebase-abt is not on Maven Central): a creates its component; with no A/B testing, none
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public static Object a(okhttp3.Request container) {
        return null;
    }
}
