/*
 * Sits between an upstream flow and a config collector, turning each received value into a
 * treatment review config payload and emitting it downstream, one per input.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.treatment.TreatmentReviewConfigResponse
import com.galtania.data.fdbr.response.review.treatment.mapToPayloadTreatmentReviewConfig
import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class TreatmentReviewConfigMapCollector<T>(private val collector: FlowCollector<PayloadShared<TreatmentReviewConfig>>) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Erasure means only the PayloadResponse class is checked at runtime; a value of another
        // class throws ClassCastException here.
        collector.emit((value as PayloadResponse<TreatmentReviewConfigResponse>).mapToPayloadTreatmentReviewConfig())
    }

}
