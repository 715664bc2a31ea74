/*
 * Exposes a RegisterResponse payload flow as a RegisterDomainModel payload flow. No work happens
 * until collection starts, and each collect call collects source once through a new
 * CompleteRegisterCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.RegisterResponse
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompleteRegisterFlow(
    private val source: Flow<PayloadResponse<RegisterResponse>>
) : Flow<PayloadShared<RegisterDomainModel>> {

    /**
     * An exception thrown by source or by the mapping ends this call with that exception.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<RegisterDomainModel>>) {
        source.collect(
            CompleteRegisterCollector(collector),
        )
    }
}
