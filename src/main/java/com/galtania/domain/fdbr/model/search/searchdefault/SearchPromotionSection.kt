/*
 * Pairs a section title with its promotion entries, which default to an empty list.
 */
package com.galtania.domain.fdbr.model.search.searchdefault

import com.galtania.commons.ext.emptyString

data class SearchPromotionSection(
    val title: String = emptyString(),
    val promotions: List<SearchPromotion> = emptyList()
)
