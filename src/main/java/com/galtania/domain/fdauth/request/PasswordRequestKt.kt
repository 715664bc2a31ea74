/*
 * Builds an AuthRequest from a PasswordRequest by encrypting its Gson JSON with the configured
 * public key into data, which keeps its default if either step returns null.
 */
@file:JvmName("PasswordRequestKt")

package com.galtania.domain.fdauth.request

import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson

fun PasswordRequest.mapToAuthRequest(): AuthRequest {
    val request = AuthRequest()
    val strData = Gson().toJson(this)
    RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)?.let {
        RSAHelper.encryptText(strData, it)?.let {
            request.data = it
        }
    }
    return request
}
