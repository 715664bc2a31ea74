/*
 * Gson model of an email verification reply; of its three fields, only the message reaches the
 * domain model.
 */
package com.galtania.data.fdauth.network.response.verify

import com.galtania.domain.fdauth.model.EmailAllo
import com.google.gson.annotations.SerializedName

data class VerifyEmailRes(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("transactionNo")
    var transactionNo: String?,
    @SerializedName("message")
    var message: String?
) {
    /**
     * Drops code and transactionNo, so EmailAllo gets only the message, which may be null.
     */
    fun mapToEmail(): EmailAllo {
        return EmailAllo(
            message = message
        )
    }
}
