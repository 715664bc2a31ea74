/*
 * A cold flow of PasswordDomainModel payloads backed by a PasswordResponse source. Each call to
 * collect collects source once, routing every value through a new CheckPasswordCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.PasswordResponse
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckPasswordFlow(
    private val source: Flow<PayloadResponse<PasswordResponse>>
): Flow<PayloadShared<PasswordDomainModel>>{

    /**
     * Completion and errors of source pass straight through to the caller, and the order of values
     * is kept.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<PasswordDomainModel>>) {
        source.collect(
            CheckPasswordCollector(collector),
        )
    }

}
