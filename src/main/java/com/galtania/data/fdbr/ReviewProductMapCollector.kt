/*
 * Converts each raw upstream emission into a single-review domain payload via mapToPayloadReview,
 * on behalf of ReviewProductMapFlow.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ReviewProductResponse
import com.galtania.data.fdbr.response.review.product.mapToPayloadReview
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ReviewProductMapCollector(
    private val collector: FlowCollector<PayloadShared<ReviewV2>>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Erasure means only the raw PayloadResponse type is checked. A null value or one of
        // another type makes emit throw into the collector.
        collector.emit((value as PayloadResponse<ReviewProductResponse>).mapToPayloadReview())
    }
}
