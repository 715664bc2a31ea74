/*
 * Implements ShareRemote by calling ShareV2Service inside a cold flow, so the request runs only
 * when the flow is collected, not when getShareUrl is called.
 */
package com.galtania.fdcore.business.datasource.share

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.fdcore.business.api.ShareV2Service
import kotlinx.coroutines.flow.flow

class ShareRemoteDataSource(
    private val api: ShareV2Service
) : ShareRemote {

    override suspend fun getShareUrl(request: ShareUrlRequest) = flow {
        val response = api.getShareUrl(request)
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing, so the flow completes empty.
            response.body()?.let {
                emit(it)
            }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

}
