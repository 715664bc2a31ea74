/*
 * Presents a PayloadResponse flow as a PayloadShared flow. Nothing runs until collect is called,
 * and each call collects source again through a new ChangePasswordCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordFlow(
    private val source: Flow<PayloadResponse<Nothing>>,
    private val repository: AuthRepositoryImpl
) : Flow<PayloadShared<Nothing>> {

    /**
     * Suspends until source completes. Any exception from source or from the mapping reaches the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<Nothing>>) {
        source.collect(
            ChangePasswordCollector(collector, repository),
        )
    }
}
