/*
 * Maps a PasswordReq to an AuthRequest: Gson turns the object into JSON, which is encrypted with
 * the public key from BuildConfigUtils; a null key or ciphertext leaves data at its default.
 */
@file:JvmName("PasswordReqKt")

package com.galtania.domain.fdauth.request

import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson

fun PasswordReq.mapToAuthRequest(): AuthRequest {
    val request = AuthRequest()
    val strData = Gson().toJson(this)
    RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)?.let {
        RSAHelper.encryptText(strData, it)?.let {
            request.data = it
        }
    }
    return request
}
