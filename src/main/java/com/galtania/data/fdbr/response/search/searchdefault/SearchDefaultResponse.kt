/*
 * Models the default search screen payload as parsed by Gson and maps it to the domain
 * SearchDefault.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPopularSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotionSection
import com.galtania.domain.fdbr.model.search.searchdefault.SearchTrending
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable because any JSON key may be missing.
 */
data class SearchDefaultResponse(
    @SerializedName("history")
    val history: List<String>? = null,
    @SerializedName("promotion")
    val promotionSection: SearchPromotionSectionResponse? = null,
    @SerializedName("popular")
    val popularSection: SearchPopularSectionResponse? = null,
    @SerializedName("trendings")
    val trendingSection: SearchTrendingSectionResponse? = null,
){
    /**
     * Each missing part is replaced by an empty value: absent history becomes an empty list, and
     * an absent section becomes its default-constructed domain object.
     */
    fun mapToSearchDefault() = SearchDefault(
        history = history ?: emptyList(),
        promotionSection = promotionSection?.mapToSearchPromotionSection() ?: SearchPromotionSection(),
        popularSection = popularSection?.mapToSearchPopularSection() ?: SearchPopularSection(),
        trending = trendingSection?.mapToSearchTrending() ?: SearchTrending()
    )
}
