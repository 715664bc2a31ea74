/*
 * Fetches share URLs for a request from the remote source and converts each remote result into a
 * shared payload for the domain layer.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.source.remote.share.ShareRemote
import com.galtania.data.fdbr.response.share.mapToPayloadShareContent
import com.galtania.domain.fdbr.ShareRepository
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShareRepositoryImpl(private val remote: ShareRemote) : ShareRepository {
    override suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadShared<ShareUrl>> {
        // map is lazy, so the conversion runs only when the returned flow is collected, once for
        // each element.
        return remote.getShareUrl(request).map {
            it.mapToPayloadShareContent()
        }
    }
}
