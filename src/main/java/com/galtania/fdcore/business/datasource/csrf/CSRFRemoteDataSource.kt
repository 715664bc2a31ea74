/*
 * Requests a CSRF token for the given source name from CSRFV2Service inside a cold flow, so each
 * collection sends its own request.
 */
package com.galtania.fdcore.business.datasource.csrf

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.business.api.CSRFV2Service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CSRFRemoteDataSource(private val api: CSRFV2Service) : CSRFRemote {

    override suspend fun getCSRFToken(source: String): Flow<PayloadResponse<CSRFResponse>> = flow {
        val response = api.getCSRFToken(source)
        // On failure this throws what throwErrorNetwork returns, and a null body completes the
        // flow with no emission.
        if (!response.isSuccessful) throw throwErrorNetwork(response.errorBody())
        response.body()?.let {
            emit(it)
        }
    }

}
