/*
 * Pairs a product with an optional review that defaults to null.
 */
package com.galtania.android.application.entity.relation

import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.model.Review

data class ProductReview (
    var product: Product,
    val review: Review? = null
)
