/*
 * Carries a campaign-join request body for Gson, renaming most properties to snake_case keys such
 * as giveaway_id.
 */
package com.galtania.android.application.schema.request.tryreview

import com.google.gson.annotations.SerializedName

/**
 * email and fullname lack annotations, so Gson keys them by property name.
 */
data class JoinCampaignReq(
    @SerializedName("complete_address")
    var address: String?,

    var email: String?,

    var fullname: String?,

    @SerializedName("giveaway_id")
    var giveawayId: Int?,

    @SerializedName("dest_code")
    var destCode: String?,

    @SerializedName("phone_number")
    var phone: String?,

    @SerializedName("zip_code")
    var zipCode: String?,

    )
