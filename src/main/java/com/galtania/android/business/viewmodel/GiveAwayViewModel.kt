/*
 * Sends a giveaway redeem request whenever a new URL is set, together with the coordinates given
 * alongside it.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.model.GiveAwayPayload
import com.galtania.android.business.repository.GiveAwayRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class GiveAwayViewModel : AmViewModel() {
    private var giveAwayRepository = GiveAwayRepository()
    private val _url = MutableLiveData<String>()
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Coordinates are stored before _url changes because the switchMap reads them when it runs.
     * setValue needs the main thread.
     */
    fun redeem(url: String, lat: String, longitude: String) {
        latitude = lat
        this.longitude = longitude
        _url.value = url
    }

    val redeem: LiveData<Resource<Payload<GiveAwayPayload>>> = Transformations.switchMap(_url) {
        giveAwayRepository.list(it,latitude,longitude)
    }
}
