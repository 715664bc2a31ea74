/*
 * Describes one home-page section together with its items.
 */
package com.galtania.fdcore.femaledailystudio.model

import com.galtania.commons.ext.emptyString

/**
 * The type bound limits content to HomeContentFDS subtypes, and content stays empty until
 * assigned. Its var fields, such as endpoint, content and the isLoaded and isError flags, can
 * change after construction.
 */
data class HomePageFDS<T: HomeContentFDS>(
    val id: Int = 0,
    var endpoint: String,
    val hasMore: Boolean,
    val limitInfo: Int,
    val position: Int,
    val tipeData: String,
    val title: String,
    val contentId: Int? = null,
    val banner: String = emptyString(),
    var content: List<T> = emptyList(),
    var categoryId: Int? = null,
    var categoryImage: String? = null,
    var categoryName: String? = null,
    var isError: Boolean = false,
    var isLoaded: Boolean = false,
    var flashSaleStatus: String = emptyString(),
    var bannerFlashSale: String = emptyString()
)
