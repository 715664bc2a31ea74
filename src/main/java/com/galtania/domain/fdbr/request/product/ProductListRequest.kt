/*
 * Product list filters; limit defaults to 18, and the others stay null until set.
 */
package com.galtania.domain.fdbr.request.product

data class ProductListRequest(
    var query: String? = null,
    val limit: Int? = 18,
    val categoryId: Int? = null,
    val brandId: Int? = null,
    var nextId: Int? = null,
)
