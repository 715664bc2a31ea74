/*
 * Wraps an upstream flow of any element type as a flow of review-list payloads, converting each
 * element through ReviewsProfileProductMapCollector when collected.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsProfileProductFlow<T>(private val flow: Flow<T>) : Flow<PayloadShared<List<ReviewV2>>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<List<ReviewV2>>>) {
        flow.collect(ReviewsProfileProductMapCollector(collector))
    }

}
