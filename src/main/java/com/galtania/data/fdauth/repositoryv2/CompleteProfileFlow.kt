/*
 * Turns a flow of network responses for profile completion into a flow of shared payloads carrying
 * the domain profile. Each collect subscribes to the upstream flow through a new private
 * collector, which maps every response one-to-one and emits it downstream in arrival order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.CompleteProfileResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadCompleteProfile
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompleteProfileFlow(
    private val upstream: Flow<PayloadResponse<CompleteProfileResponse>>
) : Flow<PayloadShared<CompleteProfile>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<CompleteProfile>>) {
        upstream.collect(
            Collector(
                downstream = collector
            )
        )
    }

    private class Collector(
        private val downstream: FlowCollector<PayloadShared<CompleteProfile>>
    ) : FlowCollector<PayloadResponse<CompleteProfileResponse>> {
        override suspend fun emit(value: PayloadResponse<CompleteProfileResponse>) {
            // Failures from the mapper or from upstream are not caught here and end the caller's
            // collection.
            downstream.emit(value.mapToPayloadCompleteProfile())
        }
    }
}
