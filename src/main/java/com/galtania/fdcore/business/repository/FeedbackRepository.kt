/*
 * Sends rating and feedback requests through the feedback service and hands each result back in a
 * new live holder created for each call. Each method calls isLoading on the holder, subscribes to
 * the service call, and passes either the returned response or the thrown error to that holder.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.fdprofile.request.RateReq
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.feedback.FeedbackResponse
import com.galtania.fdcore.business.api.FeedbackService

open class FeedbackRepository {
    /**
     * May be null. If it is, both methods skip the request and return a holder that nothing has
     * been set on.
     */
    private val feedApi = FeedbackService.init()

    open fun rate(request: RateReq): FdMutableLiveData<BaseResponse> {
        val data = FdMutableLiveData<BaseResponse>()

        feedApi?.apply {
            data.isLoading()
            rating(request)?.observe()?.subscribe({
                // A null emission is ignored, so the holder then gets no success call.
                it?.apply { data.isSuccess(it) }
            }, {
                data.isError(it)
            })
        }

        return data
    }

    open fun feedback(request: FeedbackRequest): FdMutableLiveData<FeedbackResponse> {
        val data = FdMutableLiveData<FeedbackResponse>()

        feedApi?.apply {
            data.isLoading()
            feedback(request)?.observe()?.subscribe({
                it?.apply { data.isSuccess(it) }
            }, {
                data.isError(it)
            })
        }

        return data
    }
}
