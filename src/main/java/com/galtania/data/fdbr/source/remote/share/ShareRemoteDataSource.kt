/*
 * Sends the share request to the service inside a cold flow and emits the parsed response once if
 * the call succeeds.
 */
package com.galtania.data.fdbr.source.remote.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.ShareV2Service
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShareRemoteDataSource(private val api: ShareV2Service) : ShareRemote {
    override suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrlResponse>> = flow {
        val response = api.getShareUrl(request)
        if (!response.isSuccessful) {
            // throwErrorNetwork builds an error from the response's error body, and the Throwable
            // it returns is thrown here, which ends the flow for its collector.
            throw throwErrorNetwork(response.errorBody())
        }
        response.body()?.let { emit(it) }
    }
}
