/*
 * Issues share requests on the Share API and exposes each result as an AmMutableLiveData that is
 * returned at once and set from the subscription. share passes its response through unchanged.
 * shareContent and detailShare both convert theirs with ShareMapper.transformShareContentRes, so
 * both yield the same ShareContent shape whether the lookup is by request or by code.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.mapper.ShareMapper
import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.model.share.ShareRequest
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.business.api.Share
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class ShareRepository {
    private val api = Share.init()

    /**
     * The Share model is written out in full because the simple name Share here refers to the
     * imported API object.
     */
    fun share(request: ShareRequest): AmMutableLiveData<com.galtania.android.application.model.share.Share> {
        val data = AmMutableLiveData<com.galtania.android.application.model.share.Share>()
        api?.let {
            data.isLoading()
            // Inside let, it is the non-null api; the lambda's own it then shadows it for the
            // response.
            it.share(request).observe()?.subscribe({ it ->
                it?.let { data.isSuccess(it) }
            }, { data.isError(it) })
        }
        return data
    }

    fun shareContent(request: ShareRequestContent): AmMutableLiveData<ShareContent> {
        val data = AmMutableLiveData<ShareContent>()
        api?.let {
            data.isLoading()
            it.shareContent(request).observe()?.subscribe({ it ->
                it?.let { data.isSuccess(ShareMapper.transformShareContentRes(it)) }
            }, { data.isError(it) })
        }
        return data
    }

    fun detailShare(code: String): AmMutableLiveData<ShareContent> {
        val data = AmMutableLiveData<ShareContent>()
        api?.let {
            data.isLoading()
            it.detailShare(code).observe()?.subscribe({ it ->
                it?.let { data.isSuccess(ShareMapper.transformShareContentRes(it)) }
            }, { data.isError(it) })
        }
        return data
    }
}
