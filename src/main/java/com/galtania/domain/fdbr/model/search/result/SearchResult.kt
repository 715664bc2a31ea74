/*
 * Holds full search hits in one list per kind of content, each defaulting to empty, and reports
 * whether nothing was found.
 */
package com.galtania.domain.fdbr.model.search.result

import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic

/**
 * brands is a separate list alongside productBrands and serviceBrands.
 */
data class SearchResult(
    val articles: List<Article> = emptyList(),
    val brands: List<BrandV2> = emptyList(),
    val productBrands: List<BrandV2> = emptyList(),
    val serviceBrands: List<BrandV2> = emptyList(),
    val products: List<Variant> = emptyList(),
    val services: List<Variant> = emptyList(),
    val groups: List<Group> = emptyList(),
    val topics: List<Topic> = emptyList(),
    val users: List<User> = emptyList(),
) {
    /**
     * Only brands is checked, not productBrands or serviceBrands. For example, one item in
     * productBrands with every other list empty still returns true.
     */
    fun isResultsEmpty(): Boolean = products.isEmpty() && brands.isEmpty() &&
            services.isEmpty() && articles.isEmpty() &&
            users.isEmpty() && groups.isEmpty() && topics.isEmpty()

}
