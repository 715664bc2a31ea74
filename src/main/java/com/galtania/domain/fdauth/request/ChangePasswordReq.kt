/*
 * Defines the change-password body and turns it into an AuthRequest whose data field holds the
 * encrypted JSON.
 */
package com.galtania.domain.fdauth.request

import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ChangePasswordReq(
    @SerializedName("old_password")
    val confirmPassword: String,
    @SerializedName("new_password")
    val newPassword: String
)

// Serializes the request to JSON and encrypts it with the configured RSA public key
fun ChangePasswordReq.mapToAuthRequest(): AuthRequest {
    val request = AuthRequest()
    val jsonParam = Gson().toJson(this)
    val keyWeb = RSAHelper.getPublicKeyFromString(BuildConfigUtils.publicKey)
    /**
     * If the key can't be parsed or encryption yields null, data keeps its default and the request
     * is still returned.
     */
    keyWeb?.let {
        val data = RSAHelper.encryptText(jsonParam, keyWeb)
        data?.let {
            request.data = data
        }
    }
    return request
}
