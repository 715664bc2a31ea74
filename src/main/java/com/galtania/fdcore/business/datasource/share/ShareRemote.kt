/*
 * Declares the remote source of a share URL: a ShareUrlRequest goes in and a Flow of
 * PayloadResponse wrapping ShareUrlResponse comes out.
 */
package com.galtania.fdcore.business.datasource.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import kotlinx.coroutines.flow.Flow

interface ShareRemote {
    suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrlResponse>>
}
