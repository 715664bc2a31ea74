/*
 * Holds an email verification reply parsed by Gson, and mapToEmail passes only message on to
 * EmailAllo, dropping code and transactionNo.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.galtania.fdcore.application.model.EmailAllo
import com.google.gson.annotations.SerializedName

data class VerifyEmailRes(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("transactionNo")
    var transactionNo: String?,
    @SerializedName("message")
    var message: String?) {
        fun mapToEmail(): EmailAllo = EmailAllo(message)
}
