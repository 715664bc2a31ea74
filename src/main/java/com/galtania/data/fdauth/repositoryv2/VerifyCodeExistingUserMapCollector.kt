/*
 * Adapts a collector of PayloadShared<VerifyCodeDomainModel> to accept raw values: each one is
 * cast, converted by mapToPayloadVerify and passed straight on, giving one output per input in the
 * same order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadVerify
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeExistingUserMapCollector<T>(
    private val collector: FlowCollector<PayloadShared<VerifyCodeDomainModel>>
) : FlowCollector<T> {
    /**
     * Returns only after the downstream emit returns, so the source waits on the consumer.
     */
    override suspend fun emit(value: T) {
        // Non-PayloadResponse<VerifyCodeResponse> values fail the cast and abort collection.
        collector.emit((value as PayloadResponse<VerifyCodeResponse>).mapToPayloadVerify())
    }
}
