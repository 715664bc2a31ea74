/*
 * Loads try-review entries from a repository as LiveData and fetches again each time ongoing is
 * called. The parameters are kept in fields and the trigger value itself is ignored. The switchMap
 * therefore reads whatever status, order and nextId were set last.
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

class OngoingViewModel : FdViewModel() {

    private var nextId: Int? = null
    private var repository = TryReviewRepository()
    private val _ongoing = MutableLiveData<String>()
    private var status = emptyString()
    private var order = emptyString()

    /**
     * Each new trigger value swaps in the LiveData returned by a fresh repository call.
     */
    val ongoing: LiveData<Resource<PayloadResponse<List<TryReview>>>> =
        _ongoing.switchMap { repository.tryreviews(status, order, nextId) }

    fun ongoing(status: String, order: String, nextId: Int?) {
        this.status = status
        this.order = order
        this.nextId = nextId
        // Set last so the switchMap sees the updated fields; the constant string only acts as a
        // trigger.
        _ongoing.value = "ongoingtryreview"
    }
}
