@file:JvmName("RegisterReqKt")

package com.galtania.domain.fdauth.request

import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson

// Serializes the request to JSON and RSA-encrypts it; data stays unset if the key or encryption fails
fun RegisterReq.mapToAuthRequest(): AuthRequest {
    val result = AuthRequest()
    // Gson with default settings leaves out null properties, so any unset field is absent from the
    // encrypted JSON rather than sent as null.
    val json = Gson().toJson(this)
    RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)?.let {
        RSAHelper.encryptText(json, it)?.let {
            result.data = it
        }
    }
    return result
}
