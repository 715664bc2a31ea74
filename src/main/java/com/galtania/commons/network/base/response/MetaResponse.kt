/*
 * Carries a response's status code and messages, and Gson fills message from either "message" or
 * "msg".
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

/**
 * Left unset, code is 400 and message is "Bad Request".
 */
data class MetaResponse(
    var code: Int? = 400,
    @SerializedName(
        value = "message",
        alternate = [
            "msg"
        ]
    )
    var message: String? = "Bad Request",
    var error: String? = null,
    var errorMsg: String? = null,
)
