/*
 * Mutable holder of product id, paging, sort, text and filter fields; productId and page default
 * to zero, others to null or false.
 */
package com.galtania.domain.fdbr.request.review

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
    var hasHairType: Boolean = false,
)
