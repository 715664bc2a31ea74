/*
 * Gson model of a code record from the verify API; any of its fields may be null.
 */
package com.galtania.data.fdauth.network.response.verify

import com.google.gson.annotations.SerializedName

data class CodeRes(
    @SerializedName("campaign_id")
    val campaignId: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: Int?
)
