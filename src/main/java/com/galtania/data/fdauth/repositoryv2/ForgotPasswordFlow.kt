/*
 * A cold flow that maps a ForgotPasswordResponse payload source into ForgotPasswordDomainModel
 * payloads. Every collect call starts a separate collection of source using a new
 * ForgotPasswordCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.ForgotPasswordResponse
import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordFlow(
    private val source: Flow<PayloadResponse<ForgotPasswordResponse>>
): Flow<PayloadShared<ForgotPasswordDomainModel>> {

    /**
     * Finishes when source completes. Errors from source or from the mapping propagate to the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<ForgotPasswordDomainModel>>) {
        source.collect(
            ForgotPasswordCollector(collector),
        )
    }

}
