/*
 * A typed cold Flow that exposes an untyped upstream as review-config payloads by collecting it
 * through ProductReviewConfigMapCollector.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductReviewConfigMapFlow(
    private val upstream: Flow<Any?>,
) :
    Flow<PayloadShared<ProductReviewConfig>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<ProductReviewConfig>>) {
        // Each collect starts a fresh upstream collection in the caller's coroutine, without
        // buffering.
        upstream.collect(ProductReviewConfigMapCollector(collector))
    }
}
