/*
 * Gson target for a code with its own id and campaign id, and each field may be null.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class CodeRes(
    @SerializedName("campaign_id")
    val campaignId: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: Int?
)
