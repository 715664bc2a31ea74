/*
 * Turns a flow of network responses into shared payloads, emitting one empty payload for each
 * upstream response.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostReportReviewProductMapFlow(private val upstream: Flow<PayloadResponse<*>>) : Flow<PayloadShared<Any>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<Any>>) {
        // Every collect starts the upstream again, and its errors reach the caller unchanged.
        upstream.collect(PostReportReviewProductMapCollector(collector))
    }
}
