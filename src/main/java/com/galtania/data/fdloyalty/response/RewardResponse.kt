/*
 * Holds one reward as parsed by Gson from JSON and turns it into the domain Reward, filling each
 * missing field with an empty string or zero.
 */
package com.galtania.data.fdloyalty.response

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.orZero
import com.galtania.data.FDImageResponse
import com.galtania.data.FDResponse
import com.galtania.domain.fdloyalty.model.Reward
import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("images")
    val images: List<FDImageResponse>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("redeemed_at")
    val redeemedAt: String?
): FDResponse() {

    override fun getFormattedDate(dateFormat: String): String {
        // The redemption timestamp is read with the full date, time and zone pattern and rewritten
        // in the current date format; a missing value is passed on as an empty string.
        return convertDateStringToFormattedDate(redeemedAt ?: "", FULL_DETAIL_DATE_WITH_TIME_ZONE, TypeConstant.DateType.CURRENT_DATE_FORMAT)
    }

    fun mapToReward(): Reward {
        // Only the first image's URL is kept; a null or empty list gives an empty URL.
        return Reward(
            id = id.orEmpty(),
            name = name.orEmpty(),
            imageUrl = images?.firstOrNull()?.url.orEmpty(),
            quantity = quantity.orZero(),
            redeemedDate = getFormattedDate()
        )
    }
}
