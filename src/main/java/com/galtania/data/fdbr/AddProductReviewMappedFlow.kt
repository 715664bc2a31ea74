/*
 * Presents an untyped Flow as a Flow of PayloadShared<ReviewV2>; every collect wraps the caller's
 * collector in a new AddProductReviewMapCollector, so mapping runs lazily per collection.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewMappedFlow(
    private val flow : Flow<Any?>
) : Flow<PayloadShared<ReviewV2>> {

    override suspend fun collect(collector: FlowCollector<PayloadShared<ReviewV2>>) {
        flow.collect(AddProductReviewMapCollector(collector))
    }
}
