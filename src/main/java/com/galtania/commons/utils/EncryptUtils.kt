/*
 * Encrypts strings with AES in CBC mode, Base64-encodes them on one line and then URL-encodes the
 * result. Keys, IVs and key-algorithm names are read once from BuildConfigUtils when the object is
 * first used. safeData and safeDataEvent each pair a fixed key with a fixed IV, while safeDataCSRF
 * takes its IV from the caller. Each call builds a fresh Cipher through cipher or cipherCSRF,
 * encrypts, encodes with Base64 NO_WRAP, then applies URLEncoder.
 */
package com.galtania.commons.utils

import android.util.Base64
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {
    private const val UTF_8 = "utf-8"

    /**
     * Evaluated once, when EncryptUtils is first accessed, so later changes to what
     * BuildConfigUtils returns are not picked up.
     */
    private val SECRET_KEY = BuildConfigUtils.getArticleSecretKey()
    private val EVENT_SECRET_KEY = BuildConfigUtils.getEventSecretKey()
    private val CSRF_SECRET_KEY = BuildConfigUtils.getCSRFSecretKey()
    private val ALGORITHM = BuildConfigUtils.getDefaultAlgorithm()
    private val CSRF_ALGORITHM = BuildConfigUtils.getCSRFAlgorithm()
    private val IV_PARAM = BuildConfigUtils.getArticleIvParam()
    private val EVENT_IV_PARAM = BuildConfigUtils.getEventIvParam()

    /**
     * AES needs the UTF-8 key to be 16, 24 or 32 bytes and the IV exactly 16 bytes; other lengths
     * make init throw. A new Cipher is created on every call, so no cipher state is shared between
     * calls.
     */
    private fun cipher(opmode: Int, key: String, iv: String): Cipher {
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
        val ivSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
        c.init(opmode, keySpec, ivSpec)
        return c
    }

    /**
     * PKCS5 padding rounds up to the next 16-byte block. For example, the 5-byte "hello" gives 16
     * ciphertext bytes and a 24-character Base64 string ending in "==".
     */
    fun encrypt(str: String, key: String, iv: String): String {
        val encrypt: ByteArray = cipher(Cipher.ENCRYPT_MODE, key, iv)
                .doFinal(str.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypt, Base64.NO_WRAP)
    }

    /**
     * URL encoding turns Base64's '+', '/' and '=' into %2B, %2F and %3D, so the text passes
     * through a query string intact.
     */
    fun safeData(plainText: String): String {
        return URLEncoder.encode(
            encrypt(
                str = plainText,
                key = SECRET_KEY,
                iv = IV_PARAM
            ), UTF_8
        )
    }

    fun safeDataEvent(plainText: String): String {
        return URLEncoder.encode(
            encrypt(
                str = plainText,
                key = EVENT_SECRET_KEY,
                iv = EVENT_IV_PARAM
            ), UTF_8
        )
    }

    /**
     * Works like cipher but uses PKCS7Padding and CSRF_ALGORITHM as the key's algorithm name; the
     * IV arrives as code and is subject to the same length rule.
     */
    private fun cipherCSRF(opmode: Int, key: String, code: String): Cipher {
        val c = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), CSRF_ALGORITHM)
        val ivSpec = IvParameterSpec(code.toByteArray(Charsets.UTF_8))
        c.init(opmode, keySpec, ivSpec)
        return c
    }

    private fun encryptCSRF(strToEncrypt: String, key: String, iv: String): String {
        val encrypt: ByteArray = cipherCSRF(Cipher.ENCRYPT_MODE, key, iv)
                .doFinal(strToEncrypt.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypt, Base64.NO_WRAP)
    }

    /**
     * The IV comes from the caller, so each call may use a different one, while the key is always
     * CSRF_SECRET_KEY.
     */
    fun safeDataCSRF(plainText: String, iv: String): String {
        return URLEncoder.encode(
            encryptCSRF(
                strToEncrypt = plainText,
                key = CSRF_SECRET_KEY,
                iv = iv
            ), UTF_8
        )
    }
}
