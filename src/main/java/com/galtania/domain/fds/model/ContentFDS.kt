/*
 * Immutable holder for one category content section: its date range, flash-sale window and status,
 * category details and product list.
 */
package com.galtania.domain.fds.model

import com.galtania.commons.ext.emptyString

/**
 * Only description, position, remainingTime and banner have defaults; every other field must be
 * supplied.
 */
data class ContentFDS(
    val serverTime: String,
    val fromDate: String,
    val toDate: String,
    val slug: String,
    val products: List<ProductFDS>,
    val categoryId: Int,
    val categoryImage: String,
    val categoryName: String,
    val description: String = emptyString(),
    val flashSaleStatus: String,
    val flashSaleFrom: String,
    val flashSaleTo: String,
    val path: String,
    val position: Int? = null,
    val remainingTime: Long = 0L,
    val banner: String = emptyString()
)
