// Stand-in for the Kwai ad SDK's preference value codec (com.kwai.network.core; the SDK is not on Maven Central):
// a marked Base64 encoding, only isEncrypted/encrypt/decrypt.
package com.kwai.network.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CryptoUtils {
    private static final String PREFIX = "enc:";

    public static boolean isEncrypted(String value) {
        return value != null && value.startsWith(PREFIX);
    }

    public static String encrypt(String value) {
        return PREFIX + Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String value) {
        return new String(Base64.decode(value.substring(PREFIX.length()), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
