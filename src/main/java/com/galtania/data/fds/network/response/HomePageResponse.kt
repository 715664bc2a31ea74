/*
 * One home page section is parsed by Gson and mapped to HomePageFDS typed with HomeContentFDS.
 * Each null becomes 0, false or an empty string, so the domain model never holds nulls.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domain.fds.model.HomePageFDS
import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("endpoint")val endpoint: String?,
    @SerializedName("has_more")val hasMore: Boolean?,
    @SerializedName("limit_info")val limitInfo: Int?,
    @SerializedName("position")val position: Int?,
    @SerializedName("tipe_data")val tipeData: String?,
    @SerializedName("title")val title: String?,
    @SerializedName("id")val contentId: Int?,
    @SerializedName("banner")val banner: String?
) {
    /**
     * The JSON id lands in contentId, and a missing id gives 0. A missing has_more gives false,
     * and a missing limit_info gives 0.
     */
    fun mapToHomePageFDS(): HomePageFDS<HomeContentFDS> = HomePageFDS(
        position = position ?: 0,
        endpoint = endpoint ?: "",
        hasMore = hasMore ?: false,
        limitInfo = limitInfo ?: 0,
        id = position ?: 0,
        tipeData = tipeData ?: "",
        title = title ?: "",
        contentId = contentId?:0,
        banner = banner?:""
    )
}
