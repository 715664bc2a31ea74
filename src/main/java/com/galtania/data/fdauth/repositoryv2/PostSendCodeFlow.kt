/*
 * Converts a flow of send-code network responses into shared payloads holding the send-code domain
 * model. Each collect subscribes upstream through a new private collector, which maps each
 * response one-to-one and emits it downstream in arrival order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadSendCode
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostSendCodeFlow (
    private val upstream: Flow<PayloadResponse<SendCodeResponse>>
) : Flow<PayloadShared<SendCodeDomainModel>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<SendCodeDomainModel>>) {
        upstream.collect(
            Collector(
                downstream = collector
            )
        )
    }

    private class Collector(
        private val downstream: FlowCollector<PayloadShared<SendCodeDomainModel>>
    ) : FlowCollector<PayloadResponse<SendCodeResponse>> {
        override suspend fun emit(value: PayloadResponse<SendCodeResponse>) {
            // Nothing is caught here, so a failure in the mapper or upstream ends the caller's
            // collection.
            downstream.emit(value.mapToPayloadSendCode())
        }
    }
}
