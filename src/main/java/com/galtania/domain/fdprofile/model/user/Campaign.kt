/*
 * Gson fills campaignId from the campaign_id JSON key, and any field whose key is absent stays
 * null.
 */
package com.galtania.domain.fdprofile.model.user

import com.google.gson.annotations.SerializedName

data class Campaign(

    @SerializedName("campaign_id")
    var campaignId: Int? = null,
    var id: Int? = null,
    var code: String? = null
)
