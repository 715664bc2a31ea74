/*
 * Groups quick-search hits into one list per kind of content, with brands and variants each split
 * into a product list and a service list. Every list defaults to empty, so a no-argument instance
 * stands for no hits at all.
 */
package com.galtania.domain.fdbr.model.search.quick

import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic

/**
 * Unlike SearchResult, there is no combined brands list and no emptiness check.
 */
data class QuickSearchResult(
    val articles: List<Article> = emptyList(),
    val productBrands: List<BrandV2> = emptyList(),
    val serviceBrands: List<BrandV2> = emptyList(),
    val products: List<Variant> = emptyList(),
    val services: List<Variant> = emptyList(),
    val users: List<User> = emptyList(),
    val groups: List<Group> = emptyList(),
    val topics: List<Topic> = emptyList()
)
