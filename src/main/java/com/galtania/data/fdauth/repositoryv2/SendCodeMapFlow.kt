package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.SendCodeResponse
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual [Flow] that wraps [source] and maps each emitted [PayloadResponse<SendCodeResponse>] to
 * [PayloadShared] of [SendCodeDomainModel] via [SendCodeMapCollector].
 */
internal class SendCodeMapFlow(
    private val source: Flow<PayloadResponse<SendCodeResponse>>
) : Flow<PayloadShared<SendCodeDomainModel>> {
    /**
     * Cold: each collect re-runs the source with a fresh collector; source or mapping errors
     * surface from this call, nothing is cached.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<SendCodeDomainModel>>) {
        source.collect(
            SendCodeMapCollector(collector)
        )
    }
}
