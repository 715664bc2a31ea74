/*
 * Holds the campaign name parsed from JSON and maps it to the domain SearchCampaign, replacing a
 * missing name with an empty string.
 */
package com.galtania.data.fdbr.response.search

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.google.gson.annotations.SerializedName

data class SearchCampaignResponse(
        @SerializedName("campaign_name") val campaignName: String? = null
) {

    fun mapToSearchCampaign(): SearchCampaign {
        return SearchCampaign(
                campaignName = campaignName.orEmpty()
        )
    }
}
