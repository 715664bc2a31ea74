/*
 * Token response with mutable, nullable success flag and token, both null by default.
 */
package com.galtania.commons.network.base.response

data class TokenRes(
    var success: Boolean? = null,
    var token: String? = null
)
