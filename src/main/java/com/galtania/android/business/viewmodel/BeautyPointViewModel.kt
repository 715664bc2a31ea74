/*
 * Fetches the how-it-works content for beauty points when howItWorks() is called. The fixed
 * trigger string is never read. Each call emits it again, so switchMap starts a fresh repository
 * request and hands observers the new stream.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.model.beautypoint.HowItWorks
import com.galtania.android.business.repository.BeautyPointRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class BeautyPointViewModel : AmViewModel() {

    private var pointRepository = BeautyPointRepository()
    private val _howitworks = MutableLiveData<String>()
    val howItWorks: LiveData<Resource<Payload<HowItWorks>>> =  Transformations.switchMap(_howitworks) { pointRepository.beautypoints() }

    fun howItWorks() {
        _howitworks.value = "howitworks"
    }
}
