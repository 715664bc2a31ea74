package com.galtania.commons.helper

import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson

/**
 * Turns a CSRF answer of the server into the csrf-token header value: the answer's fields,
 * encrypted with the app's RSA public key (hex). An empty string when there is no answer or the
 * encryption fails.
 */
object AsymetricEncryptUtils {

    fun getToken(data: CSRF?): String {
        data ?: return ""
        val plain = Gson().toJson(
            mapOf(
                "randomizer" to data.randomizer,
                "timestamp" to data.timestamp,
                "source" to data.source
            )
        )
        return encrypt(plain)
    }

    fun getTokenV2(csrf: CSRF?): String {
        csrf ?: return ""
        val plain = Gson().toJson(
            mapOf(
                "code" to csrf.code.orEmpty(),
                "timestamp" to csrf.timestamp,
                "source" to csrf.source
            )
        )
        return encrypt(plain)
    }

    private fun encrypt(plain: String): String {
        val key = RSAHelper.getPublicKeyFromString(BuildConfigUtils.getPublicKey()) ?: return ""
        return RSAHelper.encryptText(plain, key).orEmpty()
    }
}
