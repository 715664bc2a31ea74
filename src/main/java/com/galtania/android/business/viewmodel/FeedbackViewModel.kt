/*
 * Sends ratings and feedback to FeedbackRepository and exposes the results: rate(...) and
 * feedback(...) post a request into a private trigger, and switchMap turns each new request into
 * the repository's LiveData. The retry methods re-post the last stored request so the same call
 * runs again.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.schema.request.feedback.FeedbackRequest
import com.galtania.android.application.schema.request.feedback.RateReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.feedback.FeedbackResponse
import com.galtania.android.business.repository.FeedbackRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class FeedbackViewModel : AmViewModel() {

    private var feedBackRepository: FeedbackRepository = FeedbackRepository()

    private val _rate = MutableLiveData<RateReq>()

    private val _feedback = MutableLiveData<FeedbackRequest>()

    /**
     * Only the newest request's LiveData stays connected, because a later trigger value replaces
     * the earlier source.
     */
    val rate: LiveData<Resource<Payload<BaseResponse>>> = Transformations.switchMap(_rate) {
        feedBackRepository.rate(it)
    }

    val feedback: LiveData<Resource<Payload<FeedbackResponse>>> = Transformations.switchMap(_feedback) {
        feedBackRepository.feedback(it)
    }

    fun rate(rating: Int, review: String) {
        _rate.postValue(
            RateReq(
                rating,
                review
            )
        )
    }

    fun retryRate() {
        // Does nothing if rate was never called.
        _rate.value?.let { it ->
            _rate.postValue(it)
        }
    }

    fun feedback(feedback: FeedbackRequest) {
        _feedback.postValue(feedback)
    }

    fun retryFeedback() {
        _feedback.value?.let { it ->
            _feedback.postValue(it)
        }
    }

}
