/*
 * Sends rating and feedback requests to the remote Feedback API and reports each outcome through a
 * new AmMutableLiveData. Each method marks the data as loading, subscribes, and then posts either
 * the response as success or the error. When init() yields null, no request is made and the
 * returned data is never set.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.feedback.FeedbackRequest
import com.galtania.android.application.schema.request.feedback.RateReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.feedback.FeedbackResponse
import com.galtania.android.business.api.Feedback
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class FeedbackRepository {

    private val feedApi = Feedback.init()

    fun rate(request: RateReq): AmMutableLiveData<BaseResponse> {
        val data = AmMutableLiveData<BaseResponse>()

        feedApi?.let { http ->
            data.isLoading()
            http.run {
                // A null observable from rating() skips the subscription, so the data stays in its
                // loading state.
                rating(request)?.observe()
            }?.subscribe({
                // A null response posts nothing, leaving the data in its loading state.
                it?.let { response ->
                    data.isSuccess(response)
                }
            }, { error ->
                data.isError(error)
            })
        }

        return data
    }

    fun feedback(request: FeedbackRequest): AmMutableLiveData<FeedbackResponse> {
        val data = AmMutableLiveData<FeedbackResponse>()

        feedApi?.let { http ->
            data.isLoading()
            http.run {
                // Follows the same loading, success and error path as rate(), and a null
                // observable or response likewise leaves the data loading.
                feedback(request)?.observe()
            }?.subscribe({
                it?.let { response ->
                    data.isSuccess(response)
                }
            }, { error ->
                data.isError(error)
            })
        }

        return data
    }
}
