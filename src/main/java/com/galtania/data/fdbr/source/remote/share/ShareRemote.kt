/*
 * Declares how a share URL is fetched as a flow of the wrapped response; ShareRemoteDataSource
 * implements it.
 */
package com.galtania.data.fdbr.source.remote.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import kotlinx.coroutines.flow.Flow

interface ShareRemote {

    suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrlResponse>>

}
