package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadVerify
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual [FlowCollector] that transforms [PayloadResponse<VerifyCodeResponse>] → [PayloadShared] of [VerifyCodeDomainModel].
 */
internal class VerifyCodeMapCollector<T>(
    private val collector: FlowCollector<PayloadShared<VerifyCodeDomainModel>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws a cast exception unless each value is a PayloadResponse<VerifyCodeResponse>; every value produces
        // exactly one mapped emission, preserving order.
        collector.emit((value as PayloadResponse<VerifyCodeResponse>).mapToPayloadVerify())
    }
}
