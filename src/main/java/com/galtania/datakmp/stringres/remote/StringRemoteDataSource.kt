/*
 * Implements StringRemote by wrapping one StringService call in a cold flow, so the request runs
 * each time the flow is collected. A successful status emits the decoded payload once. Any other
 * status throws NetworkExceptionShared built from the payload's meta, error and errorData.
 */
package com.galtania.datakmp.stringres.remote

import com.galtania.commonkmp.network.base.response.NetworkExceptionShared
import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import com.galtania.datakmp.stringres.network.StringService
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StringRemoteDataSource(
    private val api: StringService
) : StringRemote{
    override suspend fun getStringRes(isUserLanguageIndonesia: Boolean): Flow<PayloadResponseShared<Map<String, String>>> {
        return flow {
            val httpResponse = api.getStringRes(isUserLanguageIndonesia)
            // The body is decoded before the status check, so an error response must also fit this
            // payload type to reach the throw.
            val response = httpResponse.body<PayloadResponseShared<Map<String, String>>>()

            if (httpResponse.status.isSuccess()) {
                emit(response)
            } else {
                throw NetworkExceptionShared(
                    response.meta, response.error, response.errorData.orEmpty()
                )
            }
        }
    }
}
