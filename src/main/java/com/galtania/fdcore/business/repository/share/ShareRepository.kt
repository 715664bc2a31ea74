/*
 * Declares one call that turns a ShareUrlRequest into a Flow of PayloadResponse of ShareUrl.
 * ShareRepositoryImpl implements it by mapping the remote flow.
 */
package com.galtania.fdcore.business.repository.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import kotlinx.coroutines.flow.Flow

interface ShareRepository {
    suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrl>>
}
