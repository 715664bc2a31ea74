/*
 * Gathers paging, sorting and filter values for listing a product's reviews.
 */
package com.galtania.fdcore.application.schema.request.review

/**
 * productId and page default to zero and both flags to false, while every other filter stays null
 * until set.
 */
data class ReviewRequest(
    var productId: Int = 0,
    var page: Int = 0,
    var limit: Int? = null,
    var sort: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var skins: String? = null,
    var hairs: String? = null,
    var ages: String? = null,
    var hasSkinType: Boolean = false,
    var hasHairType: Boolean = false
)
