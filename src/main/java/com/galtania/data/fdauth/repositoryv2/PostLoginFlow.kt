/*
 * Converts a flow of login network responses into a flow of shared payloads holding the login
 * domain model. Each collect subscribes upstream through a new private collector, which maps every
 * response one-to-one and emits it downstream in arrival order, with no filtering or buffering.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadLogin
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostLoginFlow (
    private val upstream: Flow<PayloadResponse<LoginResponse>>
) : Flow<PayloadShared<LoginDomainModel>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<LoginDomainModel>>) {
        upstream.collect(
            Collector(
                downstream = collector
            )
        )
    }

    private class Collector(
        private val downstream: FlowCollector<PayloadShared<LoginDomainModel>>
    ) : FlowCollector<PayloadResponse<LoginResponse>> {
        override suspend fun emit(value: PayloadResponse<LoginResponse>) {
            // Failures from the mapper are not caught and propagate to whoever collects this flow.
            downstream.emit(value.mapToPayloadLogin())
        }
    }
}
