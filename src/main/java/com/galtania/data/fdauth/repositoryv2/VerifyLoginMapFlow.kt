/*
 * Exposes a Flow of PayloadResponse<LoginResponse> as a Flow of PayloadShared<LoginDomainModel>:
 * collect passes source a VerifyLoginMapCollector wrapping the caller's collector, which applies
 * mapToPayloadLogin to each value.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.LoginResponse
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyLoginMapFlow(
    private val source: Flow<PayloadResponse<LoginResponse>>
) : Flow<PayloadShared<LoginDomainModel>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<LoginDomainModel>>) {
        // Suspends for the whole collection of source.
        source.collect(
            VerifyLoginMapCollector(collector)
        )
    }
}
