/*
 * Gson model of the default search screen, holding history plus promotion, popular and trending
 * sections, and mapping itself to the domain SearchDefault.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPopularSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchTrending
import com.google.gson.annotations.SerializedName

data class SearchDefaultResponse(
    @SerializedName("history")
    val history: List<String>? = null,
    @SerializedName("promotion")
    val promotionSection: SearchPromotionSectionResponse? = null,
    @SerializedName("popular")
    val popularSection: SearchPopularSectionResponse? = null,
    @SerializedName("trendings")
    val trendingSection: SearchTrendingSectionResponse? = null
) {
    /**
     * Every null field is replaced by an empty value, either an empty list or a
     * default-constructed section, so callers get no null sections from a partial response; each
     * section that is present delegates to its own mapper.
     */
    fun mapToSearchDefault() : SearchDefault = SearchDefault(
        history = this.history ?: listOf(),
        promotionSection = this.promotionSection?.mapToSearchPromotionSection() ?: SearchPromotionSection(),
        popularSection = this.popularSection?.mapToSearchPopularSection() ?: SearchPopularSection(),
        trendingSection = this.trendingSection?.mapToSearchTrending() ?: SearchTrending()
    )
}
