/*
 * Loads the how-it-works content for beauty points. Calling howItWorks() sets a trigger value, and
 * the switchMap then swaps in the repository's beautypoints() LiveData for observers of
 * howItWorks.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdprofile.repository.BeautyPointRepository
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import com.galtania.fdcore.application.base.FdViewModel

class BeautyPointViewModel : FdViewModel() {

    private var pointRepository = BeautyPointRepository()
    private val _howitworks = MutableLiveData<String>()

    fun howItWorks() {
        // The string content is never read. Setting the trigger, even to the same value, re-runs
        // the switchMap and starts a new fetch. setValue must run on the main thread.
        _howitworks.value = "howitworks"
    }

    val howItWorks: LiveData<Resource<PayloadResponse<HowItWorks>>> =
        _howitworks.switchMap {
            pointRepository.beautypoints()
        }
}
