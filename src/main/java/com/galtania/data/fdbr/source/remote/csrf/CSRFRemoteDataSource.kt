/*
 * Requests a CSRF token for the given source inside a cold flow, so the call runs when the flow is
 * collected, not when this method is called.
 */
package com.galtania.data.fdbr.source.remote.csrf

import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.CSRFV2Service
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CSRFRemoteDataSource(private val api: CSRFV2Service) : CSRFRemote {
    override suspend fun getCSRFToken(source: String): Flow<PayloadResponse<CSRFResponse>> {
        return flow {
            val response = api.getCSRFToken(source)
            if (response.isSuccessful.not()) {
                // The flow fails with the error built from the error body, so collectors must
                // catch it.
                throw throwErrorNetwork(response.errorBody())
            } else {
                // A null body ends the flow with no token emitted.
                response.body()?.let {
                    emit(it)
                }
            }
        }
    }
}
