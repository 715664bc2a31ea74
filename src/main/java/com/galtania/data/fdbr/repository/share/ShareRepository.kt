/*
 * Wraps the share service's two calls, sharing a content request and looking up a share by code.
 * Each call gets its own new FdMutableLiveData. The holder is set to loading first, then to
 * success with the mapped ShareUrl, or to error.
 */
package com.galtania.data.fdbr.repository.share

import com.galtania.data.fdbr.network.service.ShareService
import com.galtania.data.fdbr.response.share.mapToPayloadResponse
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class ShareRepository {

    /**
     * This can be null. When it is, both methods return a holder that never leaves its initial
     * state.
     */
    private val api = ShareService.init()

    fun shareContent(request: ShareUrlRequest): FdMutableLiveData<ShareUrl>? =
        FdMutableLiveData<ShareUrl>().apply {
            api?.let {
                isLoading()
                // isLoading runs before subscribe, so observers see loading before any result. A
                // null response posts nothing, which leaves the holder in loading.
                it.shareContent(request).observe()?.subscribe(
                    { response ->
                        response?.let { isSuccess(it.mapToPayloadResponse()) }
                    },
                    { e -> isError(e) }
                )
            }
        }

    fun detailShare(code: String): FdMutableLiveData<ShareUrl>? =
        FdMutableLiveData<ShareUrl>().apply {
            api?.let {
                isLoading()
                it.detailShare(code).observe()?.subscribe(
                    { response ->
                        response?.let { isSuccess(it.mapToPayloadResponse()) }
                    },
                    { e -> isError(e) }
                )
            }
        }
}
