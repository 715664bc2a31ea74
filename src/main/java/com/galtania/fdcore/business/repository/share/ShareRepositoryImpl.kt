package com.galtania.fdcore.business.repository.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.data.fdbr.response.share.mapToPayloadResponse
import com.galtania.fdcore.business.datasource.share.ShareRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShareRepositoryImpl(
    private val remote: ShareRemote,
): ShareRepository {

    /**
     * Each response emitted by the remote flow is converted with mapToPayloadResponse as it is
     * collected; map passes errors and completion through unchanged.
     */
    override suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrl>> =
        remote.getShareUrl(request).map { it.mapToPayloadResponse() }
}
