/*
 * The SerializedName annotations bind the JSON keys campaign_id, code and id to these nullable
 * fields.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class CodeRes(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("id")
        val id: Int?
)
