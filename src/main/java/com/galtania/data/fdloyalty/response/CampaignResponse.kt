/*
 * Holds a campaign as parsed by Gson and turns it into the domain Campaign, building a display
 * date range from the raw start and end timestamps. mapToCampaign calls getFormattedDate, which
 * formats each timestamp with an Indonesian locale and then compares the year and month words to
 * decide how much of the start date to repeat.
 */
package com.galtania.data.fdloyalty.response

import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.FDImageResponse
import com.galtania.data.FDResponse
import com.galtania.domain.fdloyalty.model.Campaign
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class CampaignResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("tenant_id")
    val tenantId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_at")
    val startDate: String?,
    @SerializedName("end_at")
    val endDate: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("images")
    val imageUrl: List<FDImageResponse>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("total_reward")
    val totalReward: Int?
) : FDResponse() {

    /**
     * Both timestamps are parsed with the same pattern ending in a literal Z and printed as day,
     * month name, year, so after splitting on spaces index 0 is the day, 1 the month and 2 the
     * year.
     */
    override fun getFormattedDate(dateFormat: String): String {
        // Specific handling for campaign date range format
        val formattedStart = convertDateStringToFormattedDate(
            dateString = startDate.orEmpty(),
            inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputFormat = "d MMMM yyyy",
            locale = Locale("id")
        )

        val formattedEnd = convertDateStringToFormattedDate(
            dateString = endDate.orEmpty(),
            inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputFormat = "d MMMM yyyy",
            locale = Locale("id")
        )

        // When year and month match, as in 3 and 20 Maret 2024, the else branch gives "3 - 20
        // Maret 2024"; tokens missing from a shorter string compare as empty.
        return when {
            // Same year but different month: the start keeps only day and month, e.g. "3 Januari -
            // 20 Maret 2024".
            formattedStart.split(" ")
                .getOrNull(2).orEmpty() == formattedEnd.split(" ")
                .getOrNull(2).orEmpty() && formattedStart.split(" ")
                .getOrNull(1).orEmpty() != formattedEnd.split(" ").getOrNull(1).orEmpty() -> formattedStart.split(" ")
                .getOrNull(0).orEmpty() + " " + formattedStart.split(" ")
                .getOrNull(1).orEmpty() + " - " + formattedEnd
            // When the year differs, both dates appear in full, which the next branch also does.
            formattedStart.split(" ").getOrNull(2).orEmpty() != formattedEnd.split(" ")
                .getOrNull(2).orEmpty() && formattedStart.split(" ")
                .getOrNull(1).orEmpty() == formattedEnd.split(" ")
                .getOrNull(1).orEmpty() -> "$formattedStart - $formattedEnd"
            formattedStart.split(" ").getOrNull(2).orEmpty() != formattedEnd.split(" ")
                .getOrNull(2).orEmpty() -> "$formattedStart - $formattedEnd"
            else -> formattedStart.split(" ").getOrNull(0)
                .orEmpty() + " - " + formattedEnd
        }
    }

    fun mapToCampaign(): Campaign {
        return Campaign(
            id = id.orEmpty(),
            tenantId = tenantId.orEmpty(),
            name = name.orEmpty(),
            rangeDate = getFormattedDate(),
            isActive = isActive.orFalse(),
            imageUrl = imageUrl?.firstOrNull()?.url.orEmpty(),
            description = description.orEmpty(),
            totalReward = totalReward.orZero()
        )
    }
}
