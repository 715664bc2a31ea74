/*
 * Implements the version check over a service call that reports success, a body and an error body,
 * and turns that call into a cold flow.
 */
package com.galtania.data.fdbr.remote.checkversion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.CheckVersionService
import com.galtania.data.fdbr.response.checkversion.CheckVersionResponse
import com.galtania.domain.utils.throwErrorNetwork
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckVersionRemoteDataSource(private val api: CheckVersionService) : CheckVersionRemote {

    /**
     * The request runs only when the flow is collected, and runs again on each new collection.
     */
    override suspend fun checkVersion(query: HashMap<String, Any>): Flow<PayloadResponse<CheckVersionResponse>> = flow {
        val response = api.checkAppVersion(request = query)
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing, so the flow completes empty.
            response.body()?.let { emit(it) }
        } else {
            // On failure the collector gets an exception built from the error body.
            throw throwErrorNetwork(response.errorBody())
        }
    }
}
