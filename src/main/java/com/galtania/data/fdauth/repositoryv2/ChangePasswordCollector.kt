/*
 * Adapts a downstream collector so that each PayloadResponse it receives is converted to a
 * PayloadShared and passed on, one emission per value, in arrival order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(
    private val collector: FlowCollector<PayloadShared<Nothing>>,
    private val repository: AuthRepositoryImpl
) : FlowCollector<PayloadResponse<Nothing>> {

    override suspend fun emit(value: PayloadResponse<Nothing>) {
        // mapToPayloadNothing is called with repository in scope as the receiver context, so the
        // conversion goes through AuthRepositoryImpl.
        collector.emit(with(repository) { value.mapToPayloadNothing() })
    }
}
