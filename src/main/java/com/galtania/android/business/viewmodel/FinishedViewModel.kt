/*
 * Loads finished try-reviews. finished(...) stores status, order and nextId in fields and then
 * fires a constant trigger, and the switchMap reads those fields to call TryReviewRepository.
 * retryFinished re-fires the trigger so the last stored query runs again.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.business.repository.TryReviewRepository
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class FinishedViewModel : AmViewModel() {

    private var nextId: Int? = null

    private var repository: TryReviewRepository = TryReviewRepository()

    private val _finished = MutableLiveData<String>()

    private var status: String = emptyString()

    private var order: String = emptyString()

    val finished: LiveData<Resource<Payload<List<TryReview>>>> = Transformations.switchMap(_finished) {
        repository.tryreviews(status, order, nextId)
    }

    fun finished(status: String, order: String, nextId: Int?) {
        this.status = status
        this.order = order
        this.nextId = nextId
        // The fields must be set before this line because the switchMap lambda reads them rather
        // than the trigger value.
        _finished.setValue("finishedtryreview")
    }

    fun retryFinished() {
        _finished.value?.let { it ->
            _finished.value = it
        }
    }
}
