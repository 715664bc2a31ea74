/*
 * Wraps two share calls so each returns a live data holder at once, marked loading, then filled
 * with a mapped ShareUrl on success or with the error on failure as the call finishes.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdbr.model.share.ShareUrl
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.data.fdbr.response.share.mapToPayloadResponse
import com.galtania.fdcore.business.api.ShareService

class ShareRepository {

    /**
     * May be null, in which case each method skips the call and returns a holder with no state
     * set.
     */
    private val api = ShareService.init()

    fun shareContent(request: ShareUrlRequest) : FdMutableLiveData<ShareUrl>{
        val data = FdMutableLiveData<ShareUrl>()
        api?.let {
            data.isLoading()
            // The holder is returned before this subscription reports, so callers must observe it
            // rather than read it at once.
            it.shareContent(request).observe()
                ?.subscribe(
                    { response ->
                        response?.let {
                            // A null response posts nothing, leaving the holder in its loading
                            // state.
                            data.isSuccess(it.mapToPayloadResponse())
                        }
                    },
                    {
                        data.isError(it)
                    })
        }
        return data
    }

    fun detailShare(code : String) : FdMutableLiveData<ShareUrl>{

        val data = FdMutableLiveData<ShareUrl>()
        // Same flow as shareContent, keyed by the share code instead of a request body.
        api?.let {
            data.isLoading()
            it.detailShare(code).observe()
                ?.subscribe(
                    { response ->
                        response?.let {
                            data.isSuccess(it.mapToPayloadResponse())
                        }
                    },
                    {
                        data.isError(it)
                    })
        }
        return data
    }
}
