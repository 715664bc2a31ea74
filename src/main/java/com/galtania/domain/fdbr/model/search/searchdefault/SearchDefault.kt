/*
 * Groups search history with promotion, popular and trending sections, and every property has a
 * default, so a no-argument instance works.
 */
package com.galtania.domain.fdbr.model.search.searchdefault

data class SearchDefault(
    val history: List<String> = emptyList(),
    val promotionSection: SearchPromotionSection = SearchPromotionSection(),
    val popularSection: SearchPopularSection = SearchPopularSection(),
    val trending: SearchTrending = SearchTrending()
)
