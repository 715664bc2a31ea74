/*
 * A cold Flow that yields review lists from an untyped upstream by collecting it through
 * ReviewTreatmentMapCollector.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewTreatmentMapFlow(
    private val upstream: Flow<Any?>,
    private val repository: ReviewRepositoryImpl
) : Flow<PayloadShared<List<ReviewV2>>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<List<ReviewV2>>>) {
        // The repository goes to each new collector, so block settings are looked up at emission
        // time rather than when the flow is built.
        upstream.collect(ReviewTreatmentMapCollector(collector, repository))
    }
}
