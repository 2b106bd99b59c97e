// Stand-in for Xiaomi OT-PubSub analytics SDK's payload cipher (AES with the given key) (the SDK is not on Maven Central; names as used in the shipped build)
package crypto;

import javax.crypto.spec.SecretKeySpec;

public final class Cipher {
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        byte[] k = java.util.Arrays.copyOf(key, 16);
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
        return c.doFinal(data);
    }
}
