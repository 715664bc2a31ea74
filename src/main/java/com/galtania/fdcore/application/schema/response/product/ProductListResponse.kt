/*
 * Converts a paged product-list payload into one holding Product entities.
 */
package com.galtania.fdcore.application.schema.response.product

import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Product

/**
 * meta and pagination pass through as is; null data stays null, and each item is mapped by
 * toProductEntity in order.
 */
fun PayloadResponse<List<ProductListResponse>>.mapToProducts(): PayloadResponse<List<Product>> = PayloadResponse(
    meta = meta,
    data = data?.map { it.toProductEntity() },
    pagination = pagination
)
