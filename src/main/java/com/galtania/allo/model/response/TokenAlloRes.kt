/*
 * Reads the token field of an Allo response through Gson and wraps the resulting TokenAllo with
 * its meta in a PayloadResponse.
 */
package com.galtania.allo.model.response

import com.galtania.allo.model.TokenAllo
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.google.gson.annotations.SerializedName

data class TokenAlloRes(

	@field:SerializedName("token_allo_fd")
	var token: String? = null
) {
    fun mapToToken(): TokenAllo {
        return TokenAllo(token)
    }
}

/**
 * A null receiver gives a null payload but keeps the meta.
 */
fun TokenAlloRes?.mapToTokenAllo(meta: MetaResponse): PayloadResponse<TokenAllo> =
    PayloadResponse(
        meta,
        this?.mapToToken()
    )
