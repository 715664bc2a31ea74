/*
 * Declares one call that turns a ShareUrlRequest into a Flow carrying the resulting ShareUrl.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface ShareRepository {
    suspend fun getShareUrl(request: ShareUrlRequest): Flow<PayloadShared<ShareUrl>>
}
