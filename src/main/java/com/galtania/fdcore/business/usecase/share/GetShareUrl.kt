/*
 * Use case that takes a prebuilt ShareUrlRequest and returns the share repository's ShareUrl Flow
 * unchanged; building and validating the request is left to the caller.
 */
package com.galtania.fdcore.business.usecase.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.fdcore.business.repository.share.ShareRepository
import kotlinx.coroutines.flow.Flow

class GetShareUrl(private val repo: ShareRepository) {

    suspend operator fun invoke(request: ShareUrlRequest): Flow<PayloadResponse<ShareUrl>> =
        this.repo.getShareUrl(request)
}
