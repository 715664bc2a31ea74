/*
 * Sits between an upstream flow and a review-list collector, mapping treatment review responses
 * into review payloads and emitting one output per input.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.treatment.ReviewTreatmentResponse
import com.galtania.data.fdbr.response.review.treatment.mapToReviews
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ReviewsProfileTreatmentMapCollector<T>(private val collector: FlowCollector<PayloadShared<List<ReviewV2>>>) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Erasure means only the PayloadResponse class is checked at runtime; a value of another
        // class throws ClassCastException here.
        collector.emit((value as PayloadResponse<List<ReviewTreatmentResponse>>).mapToReviews())
    }

}
