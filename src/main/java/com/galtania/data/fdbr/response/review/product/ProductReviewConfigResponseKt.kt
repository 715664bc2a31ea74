/*
 * Converts a payload wrapping the review configuration into the shared PayloadShared type. The
 * annotation fixes the JVM class name.
 */
@file:JvmName("ProductReviewConfigResponseKt")

package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * Absent data or meta stays null instead of getting a default, and the third positional argument
 * is always null.
 */
fun PayloadResponse<ProductReviewConfigResponse>.mapToPayloadProductReviewConfig(): PayloadShared<ProductReviewConfig> =
    PayloadShared(
        data = data?.mapToProductReviewConfig(), meta = meta?.mapToMeta(), null
    )
