/*
 * Loads a list of TryReview items. ongoing() stores the filter and cursor in fields, then sets a
 * constant trigger that makes switchMap call the repository with them.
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

class OngoingViewModel : AmViewModel() {

    private var repository = TryReviewRepository()

    private val _ongoing = MutableLiveData<String>()

    private var status = emptyString()
    private var order = emptyString()
    private var nextId: Int? = null

    private val ongoing: LiveData<Resource<Payload<List<TryReview>>>> = Transformations.switchMap(_ongoing) {
        repository.tryreviews(status, order, nextId)
    }

    fun getOngoing(): LiveData<Resource<Payload<List<TryReview>>>> = ongoing

    /**
     * The fields are set first because the switchMap lambda reads them when the trigger fires. The
     * constant value still fires again, since every assignment dispatches.
     */
    fun ongoing(status: String, order: String, nextId: Int?) {
        this.status = status
        this.order = order
        this.nextId = nextId
        this._ongoing.value = "ongoingtryreview"
    }

    /**
     * Repeats the request with the stored status, order and nextId.
     */
    fun retryOngoing() {
        _ongoing.value?.let { _ongoing.value = it }
    }
}
