/*
 * Presents a Flow of PayloadResponse<VerifyCodeResponse> as a Flow of
 * PayloadShared<VerifyCodeDomainModel> by handing source a VerifyCodeExistingUserMapCollector that
 * wraps the caller's collector, so mapping runs inside source's own collection.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps source so each PayloadResponse<VerifyCodeResponse> becomes a PayloadShared of VerifyCodeDomainModel; every
 * collect re-collects source, nothing cached.
 */
internal class VerifyCodeExistingUserMapFlow(
    private val source: Flow<PayloadResponse<VerifyCodeResponse>>
) : Flow<PayloadShared<VerifyCodeDomainModel>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<VerifyCodeDomainModel>>) {
        // Completes when source completes; an exception from source, the cast or the downstream
        // collector propagates out of collect.
        source.collect(
            VerifyCodeExistingUserMapCollector(collector)
        )
    }
}
