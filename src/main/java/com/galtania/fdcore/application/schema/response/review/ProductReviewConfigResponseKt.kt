/*
 * JvmName fixes the class name that Java sees for this top-level extension.
 */
@file:JvmName("ProductReviewConfigResponseKt")

package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ProductReviewConfig

fun PayloadResponse<ProductReviewConfigResponse>.mapToPayloadProductReviewConfig(): PayloadResponse<ProductReviewConfig> {
    // meta is passed on as is, while a null data stays null rather than becoming an empty config.
    return PayloadResponse(meta, data?.mapToProductReviewConfig())
}
