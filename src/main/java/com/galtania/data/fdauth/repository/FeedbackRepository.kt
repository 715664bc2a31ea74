/*
 * Sends ratings and feedback through FeedbackService and reports each outcome as an
 * FdMutableLiveData; the class and its methods are open so they can be overridden. Each method
 * returns immediately and the LiveData is updated when the call finishes.
 */
package com.galtania.data.fdauth.repository

import com.galtania.data.base.BaseResponse
import com.galtania.data.fdauth.network.FeedbackService
import com.galtania.data.fdauth.network.response.feedback.FeedbackResponse
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.fdprofile.request.RateReq
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

open class FeedbackRepository {

    private val feedApi = FeedbackService.init()

    open fun rate(request: RateReq): FdMutableLiveData<BaseResponse> {
        val liveData = FdMutableLiveData<BaseResponse>()
        // Loading is only set when the service exists; without it the LiveData is returned with no
        // state at all.
        feedApi?.run {
            liveData.isLoading()
            rating(request).observe()?.subscribe ({ response ->
                response?.let {
                    liveData.isSuccess(it)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }

    open fun feedback(request: FeedbackRequest): FdMutableLiveData<FeedbackResponse> {
        val liveData = FdMutableLiveData<FeedbackResponse>()
        feedApi?.run {
            liveData.isLoading()
            feedback(request).observe()?.subscribe ({ response ->
                response?.let {
                    liveData.isSuccess(it)
                }
            }, {
                liveData.isError(it)
            })
        }
        return liveData
    }
}
