/*
 * Carries the filters for one product-list fetch: limit defaults to 18 and the other fields to
 * null.
 */
package com.galtania.android.application.schema.request.product

data class ProductListRequest(
        var query: String? = null,
        val limit: Int? = 18,
        val categoryId: Int? = null,
        var nextId: Int? = null,
)
