/*
 * Maps each PayloadResponse of RegisterResponse to a PayloadShared of RegisterDomainModel with
 * mapToRegisterPayload before emitting it to the wrapped collector. It emits exactly one value per
 * value received.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.RegisterResponse
import com.galtania.data.fdauth.network.response.auth.mapToRegisterPayload
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class CompleteRegisterCollector(
    private val collector: FlowCollector<PayloadShared<RegisterDomainModel>>
) : FlowCollector<PayloadResponse<RegisterResponse>> {

    override suspend fun emit(value: PayloadResponse<RegisterResponse>) {
        // Emission suspends until the downstream collector accepts the value, which preserves
        // order.
        collector.emit(value.mapToRegisterPayload())
    }
}
