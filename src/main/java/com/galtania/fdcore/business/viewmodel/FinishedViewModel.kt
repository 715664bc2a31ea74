/*
 * Loads finished try reviews: finished stores the filters in fields and sets a trigger, and a
 * switchMap then calls the repository with those fields.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdtnr.TryReviewRepository
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.fdcore.application.base.FdViewModel

class FinishedViewModel : FdViewModel() {
    private val _finished = MutableLiveData<String>()
    private var repository: TryReviewRepository = TryReviewRepository()
    private var nextId: Int? = null

    private var status : String = emptyString()
    private var order : String = emptyString()

    /**
     * The fields are read when the trigger changes, so they must be set before it. Nothing loads
     * until this is observed.
     */
    val finished: LiveData<Resource<PayloadResponse<List<TryReview>>>> = _finished
        .switchMap { repository.tryreviews(status, order, nextId) }

    fun finished(status: String, order: String, nextId: Int?) {
        this.status = status
        this.order = order
        this.nextId = nextId

        _finished.value = "finishedtryreview"
    }

    /**
     * Setting the same value again reruns the switchMap. Before any finished call the value is
     * null, so nothing happens.
     */
    fun retryFinished() {
        _finished.value?.let {
            _finished.value = it
        }
    }
}
