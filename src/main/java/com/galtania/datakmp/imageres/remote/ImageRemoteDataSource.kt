/*
 * Wraps the image request in a cold flow, so the request runs only when the flow is collected and
 * the parsed payload is emitted once on success.
 */
package com.galtania.datakmp.imageres.remote

import com.galtania.commonkmp.network.base.response.NetworkExceptionShared
import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import com.galtania.datakmp.imageres.network.ImageService
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.flow

class ImageRemoteDataSource(
    private val api: ImageService
) : ImageRemote {

    override suspend fun getImageRes() = flow {
        val response = api.getImageRes()
        // The body is parsed before the status check, so error bodies must also decode as this
        // payload; a null errorData becomes empty.
        val parsed = response.body<PayloadResponseShared<Map<String, String>>>()
        if (response.status.isSuccess()) emit(parsed)
        else throw NetworkExceptionShared(
            parsed.meta, parsed.error, parsed.errorData.orEmpty()
        )
    }
}
