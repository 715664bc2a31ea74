/*
 * Maps a JSON code record: the code string, its own id and a campaign id.
 */
package com.galtania.android.application.schema.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Any absent key leaves its property null.
 */
data class CodeRes(
    @SerializedName("campaign_id") val campaignId: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Int?
)
