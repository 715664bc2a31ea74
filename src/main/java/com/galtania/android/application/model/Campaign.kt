/*
 * Gson model in which campaign_id and id are separate nullable fields beside a code.
 */
package com.galtania.android.application.model

import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("campaign_id") var campaignId: Int? = null,
    var id: Int? = null,
    var code: String? = null
)
