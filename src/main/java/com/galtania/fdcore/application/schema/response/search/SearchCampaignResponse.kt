/*
 * Maps a parsed search campaign JSON object to SearchCampaign, turning a missing campaign_name
 * into an empty string.
 */
package com.galtania.fdcore.application.schema.response.search

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.google.gson.annotations.SerializedName

data class SearchCampaignResponse(
    @SerializedName("campaign_name")
    val campaignName: String? = null
) {

    fun mapToSearchCampaign(): SearchCampaign =
        SearchCampaign(
            campaignName = campaignName.orEmpty()
        )

}
