// Stand-in for Xiaomi OT-PubSub analytics SDK's key and Base64 helper (a random key per process) (the SDK is not on Maven Central; names as used in the shipped build)
package crypto;

import android.util.Base64;

import java.security.SecureRandom;

public final class Encoder {
    private static String key;

    public static synchronized String getKey() {
        if (key == null) {
            byte[] b = new byte[12];
            new SecureRandom().nextBytes(b);
            key = Base64.encodeToString(b, Base64.NO_WRAP);
        }
        return key;
    }

    public static String toKeyString(String key) {
        return key;
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
