/*
 * Fetches region lists from the region service: provinces with no argument, and cities, districts
 * and villages by a given code. Each method returns a live-data holder that is marked loading,
 * then set either to the Place list built by mapToPayloadRegionFDS on success or to the error. All
 * four methods follow the same subscribe pattern and share only the service the repository holds.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.model.tryreview.Place
import com.galtania.fdcore.femaledailystudio.service.RegionService

class RegionFDSRepository(
        private var regionService: RegionService? = null
) {
    init {
        // RegionService.init() is called only when no service is passed in. If the service stays
        // null, every method returns a holder that is never updated.
        if (regionService == null) {
            this.regionService = RegionService.init()
        }
    }

    fun getProvince(): FdMutableLiveData<List<Place>> {
        val location = FdMutableLiveData<List<Place>>()
        regionService?.run {
            location.isLoading()
            // Inside run, getProvince() resolves to the service's method, and observe is used as
            // an extension here but as a plain call in the other methods. A null response posts
            // nothing.
            getProvince().observe()?.subscribe({
                it?.run {
                    location.isSuccess(mapToPayloadRegionFDS())
                }
            }, {
                location.isError(it)
            })
        }
        return location
    }

    fun getCity(code: String): FdMutableLiveData<List<Place>> {
        val location = FdMutableLiveData<List<Place>>()
        regionService?.run {
            location.isLoading()
            observe(getCity(code))?.subscribe({ payloadApiResponse ->
                payloadApiResponse?.run {
                    location.isSuccess(mapToPayloadRegionFDS())
                }
            }, {
                location.isError(it)
            })
        }
        return location
    }

    fun getDistrict(code: String): FdMutableLiveData<List<Place>> {
        val location = FdMutableLiveData<List<Place>>()
        regionService?.run {
            location.isLoading()
            observe(getDistrict(code))?.subscribe({
                it?.run {
                    location.isSuccess(mapToPayloadRegionFDS())
                }
            }, {
                location.isError(it)
            })
        }
        return location
    }

    fun getSubDistrict(code: String): FdMutableLiveData<List<Place>> {
        val location = FdMutableLiveData<List<Place>>()
        // This method uses let instead of run, so the service is reached as it. It calls
        // getVillage with the code. Inside the success lambda, it is shadowed by the response, and
        // in the error lambda by the throwable.
        regionService?.let {
            location.isLoading()
            observe(it.getVillage(code))?.subscribe({
                it?.run {
                    location.isSuccess(mapToPayloadRegionFDS())
                }
            }, {
                location.isError(it)
            })
        }
        return location
    }
}
