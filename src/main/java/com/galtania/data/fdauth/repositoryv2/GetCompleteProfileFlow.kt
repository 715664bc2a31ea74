/*
 * Wraps a CompleteProfileResponse payload flow as a CompleteProfile payload flow. It stays idle
 * until collected, and each collect call re-collects source through a new
 * GetCompleteProfileCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.CompleteProfileResponse
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCompleteProfileFlow(
    private val source: Flow<PayloadResponse<CompleteProfileResponse>>
) : Flow<PayloadShared<CompleteProfile>> {

    /**
     * Returns after source completes. Exceptions from source or from the mapping reach the caller
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<CompleteProfile>>) {
        source.collect(
            GetCompleteProfileCollector(collector),
        )
    }
}
