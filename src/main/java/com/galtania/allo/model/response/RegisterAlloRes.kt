/*
 * Holds the JSON body that Gson fills for an Allo registration response and turns it into a
 * RegisterAllo value wrapped, with its meta, in a PayloadResponse. Only the authorization page URI
 * and the session reach that domain value.
 */
package com.galtania.allo.model.response

import com.galtania.allo.model.RegisterAllo
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.google.gson.annotations.SerializedName

data class RegisterAlloRes(

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("codeVerifier")
	var codeVerifier: String? = null,

	@field:SerializedName("deviceId")
	var deviceId: String? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("osType")
	var osType: String? = null,

	@field:SerializedName("responseData")
	var responseData: ResponseData? = null,

	@field:SerializedName("transactionNo")
	var transactionNo: String? = null,

    @field:SerializedName("allo_session")
    var alloSession: String? = null
) {
    data class ResponseData(

        @field:SerializedName("authorizationPageUri")
        var pageUri: String? = null
    )

    /**
     * Copies only the nested page URI and alloSession; a missing responseData gives a null URI
     * rather than an error.
     */
    fun mapToRegistersAllo(): RegisterAllo {
        return RegisterAllo(responseData?.pageUri, alloSession)
    }
}

/**
 * Works on a nullable receiver: a null response still yields a PayloadResponse carrying the meta,
 * with a null payload.
 */
fun RegisterAlloRes?.mapToRegisterAllo(meta: MetaResponse?): PayloadResponse<RegisterAllo> =
    PayloadResponse(
        meta,
        this?.mapToRegistersAllo()
    )
