/*
 * Re-emits each PayloadResponse as a PayloadShared, one for one and in the same order. The mapping
 * runs with the repository in scope.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class CheckAuthCollector(
    private val collector: FlowCollector<PayloadShared<Nothing>>,
    private val repository: AuthRepositoryImpl
) : FlowCollector<PayloadResponse<Nothing>> {

    override suspend fun emit(value: PayloadResponse<Nothing>) {
        // Emission suspends on the downstream collector, so source cannot run ahead of the
        // consumer.
        collector.emit(with(repository) { value.mapToPayloadNothing() })
    }
}
