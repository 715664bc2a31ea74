/*
 * Wraps an upstream flow of any element type as a flow of treatment review config payloads,
 * converting each element through TreatmentReviewConfigMapCollector when collected.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TreatmentReviewConfigFlow<T>(private val flow: Flow<T>) : Flow<PayloadShared<TreatmentReviewConfig>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<TreatmentReviewConfig>>) {
        flow.collect(TreatmentReviewConfigMapCollector(collector))
    }

}
