/*
 * Holds the "magento_token" string that Gson reads from a token response.
 */
package com.galtania.commons.network.base.response

import com.google.gson.annotations.SerializedName

data class TokenMagentoResponse(
    @SerializedName("magento_token")
    val magentoToken: String?
)
