/*
 * Holds a titled group of popular brands, product variants and editorial articles for search.
 */
package com.galtania.domain.fdbr.model.search.searchdefault

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article

/**
 * Each list defaults to empty, so a missing group needs no null handling.
 */
data class SearchPopularSection(
    val title: String = emptyString(),
    val brands: List<BrandV2> = emptyList(),
    val products: List<Variant> = emptyList(),
    val articles: List<Article> = emptyList()
)
