package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one empty PayloadShared per upstream response, so downstream sees only that a response
 * arrived.
 */
internal class PostLikeReviewProductMapCollector(private val collector: FlowCollector<PayloadShared<Any>>) :
    FlowCollector<PayloadResponse<*>> {
    override suspend fun emit(value: PayloadResponse<*>) {
        // The response body is ignored; an empty payload is emitted instead.
        collector.emit(PayloadShared(null, null, null))
    }
}
