// Stands in for Xiaomi OT-PubSub's local-store crypto (not served): gzip then AES with a key
// derived from a seed, and the reverse.
package app.crypto

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object KeyUtils {
    /** The seed is the SDK's package name. */
    @JvmStatic
    fun getSeed(): String = KeyUtils::class.java.name

    /** 16 bytes of the seed's SHA-256, as hex. */
    @JvmStatic
    fun deriveKey(seed: String): String =
        MessageDigest.getInstance("SHA-256").digest(seed.toByteArray()).take(8).joinToString("") { "%02x".format(it) }
}

object EncryptUtils {
    @JvmStatic
    fun gzipAndEncrypt(data: ByteArray, key: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data) }
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(out.toByteArray())
    }

    @JvmStatic
    fun decryptAndUnzip(data: ByteArray, key: ByteArray): ByteArray =
        GZIPInputStream(ByteArrayInputStream(cipher(Cipher.DECRYPT_MODE, key).doFinal(data))).use { it.readBytes() }

    private fun cipher(mode: Int, key: ByteArray) =
        Cipher.getInstance("AES").apply { init(mode, SecretKeySpec(key, "AES")) }
}
