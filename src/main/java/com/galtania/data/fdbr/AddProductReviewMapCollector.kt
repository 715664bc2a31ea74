/*
 * Adapts a downstream collector of PayloadShared<ReviewV2> to untyped upstream values: each value
 * is cast to a product review form response, mapped with mapToReviewForm, then re-emitted.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.product.ReviewFormProductResponse
import com.galtania.data.fdbr.response.review.product.mapToReviewForm
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewMapCollector<T>(
    private val collector: FlowCollector<PayloadShared<ReviewV2>>
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Precondition: upstream emits PayloadResponse values; generic erasure means only the
        // PayloadResponse part of this cast is checked at runtime.
        val data = (value as PayloadResponse<ReviewFormProductResponse>).mapToReviewForm()
        collector.emit(data)
    }
}
