package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadSendCode
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual [FlowCollector] that transforms [PayloadResponse<SendCodeResponse>] → [PayloadShared] of [SendCodeDomainModel].
 */
internal class SendCodeMapCollector<T>(
    private val collector: FlowCollector<PayloadShared<SendCodeDomainModel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Fails with a cast exception unless the source emits PayloadResponse<SendCodeResponse>; each input yields
        // exactly one downstream emission, in order.
        collector.emit((value as PayloadResponse<SendCodeResponse>).mapToPayloadSendCode())
    }
}
