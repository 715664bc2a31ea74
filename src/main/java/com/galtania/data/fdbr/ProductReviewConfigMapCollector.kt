/*
 * Turns each raw upstream emission into one domain review-config payload for
 * ProductReviewConfigMapFlow.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ProductReviewConfigResponse
import com.galtania.data.fdbr.response.review.product.mapToPayloadProductReviewConfig
import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ProductReviewConfigMapCollector(
    private val collector: FlowCollector<PayloadShared<ProductReviewConfig>>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Because of erasure, the cast checks only the raw PayloadResponse type. Upstream must
        // emit non-null PayloadResponse of ProductReviewConfigResponse, or the failure surfaces in
        // the collecting coroutine.
        collector.emit((value as PayloadResponse<ProductReviewConfigResponse>).mapToPayloadProductReviewConfig())
    }
}
