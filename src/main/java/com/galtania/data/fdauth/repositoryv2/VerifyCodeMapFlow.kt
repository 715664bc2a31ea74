/*
 * Turns a Flow of PayloadResponse<VerifyCodeResponse> into a Flow of
 * PayloadShared<VerifyCodeDomainModel>; collect delegates to source with a VerifyCodeMapCollector
 * around the caller's collector, so this class buffers nothing and nothing runs until collect is
 * called.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.VerifyCodeResponse
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Manual [Flow] that wraps [source] and maps each emitted [PayloadResponse<VerifyCodeResponse>] to
 * [PayloadShared] of [VerifyCodeDomainModel] via [VerifyCodeMapCollector].
 */
internal class VerifyCodeMapFlow(
    private val source: Flow<PayloadResponse<VerifyCodeResponse>>
) : Flow<PayloadShared<VerifyCodeDomainModel>> {
    /**
     * Each call starts a new collection of source, so a cold source reruns its work for every
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<VerifyCodeDomainModel>>) {
        source.collect(
            VerifyCodeMapCollector(collector)
        )
    }
}
