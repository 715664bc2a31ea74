/*
 * Turns a LoginReq into an AuthRequest by serializing the whole object to JSON with Gson and
 * encrypting that text with the configured public key; if either step returns null, data keeps its
 * default.
 */
@file:JvmName("LoginReqKt")

package com.galtania.domain.fdauth.request

import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson

fun LoginReq.mapToAuthRequest(): AuthRequest {
    val request = AuthRequest()
    val strData = Gson().toJson(this)
    RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)?.let {
        RSAHelper.encryptText(strData, it)?.let {
            request.data = it
        }
    }
    return request
}
