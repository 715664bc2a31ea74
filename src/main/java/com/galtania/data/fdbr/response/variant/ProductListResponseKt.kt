/*
 * Converts a paged list of product responses into a paged list of Product models.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.variant.Product

fun PayloadResponse<List<ProductListResponse>>.mapToProducts(): PayloadResponse<List<Product>> {
    // Meta and pagination are passed through unchanged. A null data list stays null rather than
    // becoming empty.
    return PayloadResponse(
        meta = this.meta,
        data = data?.map { it.toProductEntity() },
        pagination = this.pagination
    )
}
