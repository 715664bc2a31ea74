/*
 * Product list query parameters; limit defaults to 18, the other fields to null.
 */
package com.galtania.fdcore.application.schema.request.product

data class ProductListRequest(
        var query: String? = null,
        val limit: Int? = 18,
        val categoryId: Int? = null,
        val brandId: Int? = null,
        var nextId: Int? = null
)
