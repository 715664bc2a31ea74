/*
 * Encrypts text for an RSA public key: getPublicKeyFromString decodes a Base64 X.509 key, and
 * encryptText then applies OAEP with SHA-512 and returns hex; both print the error and return null
 * on failure.
 */
package com.galtania.commons.helper

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAHelper {
    private val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
    private val cipher = Cipher.getInstance(CIPHER_TYPE_FOR_RSA)

    fun getPublicKeyFromString(publicKeyString: String): PublicKey? {
        return try {
            keyFactory.generatePublic(X509EncodedKeySpec(
                    Base64.decode( publicKeyString.toByteArray(), Base64.DEFAULT))
            )
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each byte becomes two lowercase hex digits, so byte -1 gives ff and the output is twice the
     * input length.
     */
    fun ByteArray.toHex() =
            joinToString("") { "%02x".format(it) }

    fun encryptText(plainText: String, publicKey: PublicKey): String? {
        return try {
            // init runs on every call because the object keeps a single Cipher that is used for
            // every key.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val cipherBytes = cipher.doFinal(plainText.toByteArray())
            cipherBytes.toHex()
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    private const val RSA_ALGORITHM = "RSA"
    private const val CIPHER_TYPE_FOR_RSA = "RSA/NONE/OAEPwithSHA-512andMGF1Padding"
}
