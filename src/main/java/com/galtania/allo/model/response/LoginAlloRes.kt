/*
 * Gson-decoded login reply. mapToLogin keeps only the authorization page URI and the allo_session
 * value for LoginAllo.
 */
package com.galtania.allo.model.response

import com.galtania.allo.model.LoginAllo
import com.google.gson.annotations.SerializedName

data class LoginAlloRes(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("codeVerifier")
    var codeVerifier: String? = null,

    @SerializedName("deviceId")
    var deviceId: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("osType")
    var osType: String? = null,

    @SerializedName("responseData")
    var responseData: ResponseData? =null,

    @SerializedName("transactionNo")
    var transactionNo: String? = null,

    @SerializedName("allo_session")
    var alloSession: String? = null

) {
    /**
     * The URI is null when responseData or its authorizationPageUri is missing. code,
     * codeVerifier, deviceId, message, osType and transactionNo are dropped.
     */
    fun mapToLogin() = LoginAllo (
        responseData?.pageUri,
        alloSession
    )

    /**
     * Nested object read from the authorizationPageUri key.
     */
    data class ResponseData(
        @SerializedName("authorizationPageUri")
        var pageUri: String? = null
    )
}
