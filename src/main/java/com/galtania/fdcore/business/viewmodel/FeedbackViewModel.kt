/*
 * Sends a rating and a feedback request through FeedbackRepository, with each trigger mapped by
 * switchMap to its repository call. postValue lets the triggers be set from any thread.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fdauth.repository.FeedbackRepository
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.domain.fdprofile.request.RateReq
import com.galtania.fdcore.application.base.FdViewModel

class FeedbackViewModel : FdViewModel() {
    private var feedBackRepository = FeedbackRepository()

    private val _rate = MutableLiveData<RateReq>()
    val rate = _rate.switchMap {
        feedBackRepository.rate(it)
    }

    fun rate(rating:Int,review:String){
        // postValue delivers on the main thread later, so when several posts come before dispatch,
        // only the last one reaches the repository.
        _rate.postValue(RateReq(rating,review))
    }

    fun retryRate(){
        // This reposts the last dispatched request, because a pending post is not yet visible in
        // value.
        _rate.value?.let { _rate.postValue(it) }
    }


    private val _feedback = MutableLiveData<FeedbackRequest>()
    val feedback = _feedback.switchMap {
        feedBackRepository.feedback(it)
    }

    fun feedback(feedback: FeedbackRequest){
        _feedback.postValue(feedback)
    }


}
