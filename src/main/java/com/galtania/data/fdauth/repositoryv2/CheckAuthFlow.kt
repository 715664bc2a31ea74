/*
 * Lazily turns a PayloadResponse flow into a PayloadShared flow. Each collect call starts a
 * separate collection of source, wrapped in a new CheckAuthCollector.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckAuthFlow(
    private val source: Flow<PayloadResponse<Nothing>>,
    private val repository: AuthRepositoryImpl
) : Flow<PayloadShared<Nothing>> {

    /**
     * Returns only when source completes or throws.
     */
    override suspend fun collect(collector: FlowCollector<PayloadShared<Nothing>>) {
        source.collect(
            CheckAuthCollector(collector, repository),
        )
    }
}
