// Stands in for the Pub/Sub uploader's payload encryption (not served): AES with a Base64 key, and
// Base64 text of the result. The keys come from EncryptionConfigHolder, empty until set.
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CipherUtils {
    @JvmStatic
    fun encrypt(data: ByteArray, key: ByteArray): ByteArray =
        Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }.doFinal(data)
}

object Encoder {
    @JvmStatic
    fun keyBytes(key: String?): ByteArray = Base64.decode(key, Base64.NO_WRAP)

    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    /** The encryption key as set in EncryptionConfigHolder (OT-PubSub's network-access file). */
    @JvmStatic
    fun getKey(): String = EncryptionConfigHolder.INSTANCE.keys[0] ?: ""

    @JvmStatic
    fun toKeyString(key: String): String = String(keyBytes(key))
}

/** keys[0] is the encryption key, keys[1] the subscriber id. */
class EncryptionConfig(@JvmField val keys: Array<String?>) {
    companion object {
        @JvmField
        val DEFAULTS = EncryptionConfig(arrayOfNulls(2))
    }
}

object EncryptionConfigHolder {
    @JvmField
    var INSTANCE = EncryptionConfig.DEFAULTS
}
