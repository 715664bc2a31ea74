/*
 * A cold Flow that exposes an untyped upstream as single-review payloads. Every collect
 * re-collects upstream through a new ReviewProductMapCollector.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewProductMapFlow(private val upstream: Flow<Any?>) :
    Flow<PayloadShared<ReviewV2>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<ReviewV2>>) {
        upstream.collect(ReviewProductMapCollector(collector))
    }
}
