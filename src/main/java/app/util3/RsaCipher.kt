/*
 * Encrypts and decrypts short strings with RSA using OAEP padding with SHA-1 and MGF1, taking
 * Base64 keys from AppConfigStore and exchanging ciphertext as Base64. Decryption uses a PKCS#8
 * private key and encryption an X.509 public key. The two encryptors read different public keys
 * and differ on failure: one returns null, the password one throws.
 */
package app.util3

import android.util.Base64
import app.config.AppConfigStore
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaCipher
{
    private fun getPublicKeyBase64(): String? {
        return server.LocalHosts.publicKey(AppConfigStore.getInstance().rsaPublicKeyA)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun parsePublicKey(base64PublicKey: String): PublicKey {
        val keyBytes: ByteArray = Base64.decode(base64PublicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }
    fun decryptWithPrivateKey(encodedText: String?): String? {
        // KeyFactory needs only the algorithm, so the text before the first slash, "RSA", is cut
        // from the full transformation.
        val algo = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding".substring(0, "RSA/ECB/OAEPWithSHA-1AndMGF1Padding".indexOf('/'))
        try {
            val keyBytes = Base64.decode(AppConfigStore.getInstance().rsaPrivateKey, Base64.DEFAULT)
            val spec = PKCS8EncodedKeySpec(keyBytes)
            val privateKey: PrivateKey = KeyFactory.getInstance(algo).generatePrivate(spec)
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)

            // Any failure, such as bad Base64, a wrong key or a padding mismatch, prints the stack
            // trace and returns null.
            val decryptedBytes = cipher.doFinal(Base64.decode(encodedText, Base64.DEFAULT))

            return String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
    fun encryptWithPublicKey(text: String?): String? {
        val algo = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding".substring(0, "RSA/ECB/OAEPWithSHA-1AndMGF1Padding".indexOf('/'))
        try {
            val keyBytes: ByteArray = Base64.decode(AppConfigStore.getInstance().rsaPublicKeyC, Base64.DEFAULT)
            val spec: X509EncodedKeySpec = X509EncodedKeySpec(keyBytes)
            val publicKey: PublicKey = KeyFactory.getInstance(algo).generatePublic(spec)
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Kotlin's toByteArray encodes as UTF-8. OAEP with SHA-1 caps plaintext at key bytes
            // minus 42, so with a 2048-bit key 256 - 42 = 214 bytes; longer input fails in doFinal
            // and the method returns null without logging.
            return Base64.encodeToString(cipher.doFinal(text?.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            return null
        }
    }

    // A null key from getPublicKeyBase64 makes the try yield null, which the trailing elvis turns
    // into an empty string; any exception is rethrown as RuntimeException.
    fun encryptPassword(password: String): String {
        return try {
            val getPublicKeyBase64 = getPublicKeyBase64()
            if (getPublicKeyBase64 != null) {
                val publicKey: PublicKey = parsePublicKey(getPublicKeyBase64)
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                val passwordBytes: ByteArray = password.toByteArray()

                val encryptedBytes: ByteArray = cipher.doFinal(passwordBytes)
                Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
            } else {
                null
            }

        } catch (e: Exception) {
            throw RuntimeException("Encryption error", e)
        } ?: ""
    }

}
