/*
 * Maps each body-less logout response to an empty shared payload. Each collect wraps the
 * downstream collector and the repository in a new private collector, which forwards every mapped
 * result one-to-one in arrival order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutFlow(
    private val upstream: Flow<PayloadResponse<Nothing>>,
    private val repository: AuthRepositoryImpl
) : Flow<PayloadShared<Nothing>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<Nothing>>) {
        upstream.collect(
            Collector(
                downstream = collector,
                repository = this@LogoutFlow.repository
            )
        )
    }

    private class Collector(
        private val downstream: FlowCollector<PayloadShared<Nothing>>,
        private val repository: AuthRepositoryImpl
    ) : FlowCollector<PayloadResponse<Nothing>> {
        override suspend fun emit(value: PayloadResponse<Nothing>) {
            // The mapping runs with the repository as its implicit receiver, and the same
            // repository instance serves every collection of this flow.
            downstream.emit(with(repository) { value.mapToPayloadNothing() })
        }
    }
}
