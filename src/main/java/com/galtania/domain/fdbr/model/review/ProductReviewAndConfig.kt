/*
 * Pairs a product review, which is null when absent, with its review configuration.
 */
package com.galtania.domain.fdbr.model.review

import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig

data class ProductReviewAndConfig(
    val config: ProductReviewConfig = ProductReviewConfig(),
    val review: ReviewV2? = null
)
