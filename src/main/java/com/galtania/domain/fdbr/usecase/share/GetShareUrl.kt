/*
 * Passes the share request unchanged to the repository's share-URL call and returns its result.
 */
package com.galtania.domain.fdbr.usecase.share

import com.galtania.domain.fdbr.ShareRepository
import com.galtania.domain.fdbr.request.share.ShareUrlRequest

class GetShareUrl(private val repo: ShareRepository) {
    suspend operator fun invoke(
        request: ShareUrlRequest
    ) = repo.getShareUrl(request)
}
