/*
 * Fetches region levels from RegionService and exposes each result as an FdMutableLiveData of
 * Place entries. Each level below province is requested with a code string. Each method marks
 * loading, subscribes to the service call through observe(), and then posts either the response
 * mapped by mapToPayloadRegionFDS or the error. No method calls isLoading(false) itself, and a
 * null response posts nothing.
 */
package com.galtania.data.fds.repository

import com.galtania.data.fds.network.RegionService
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

/**
 * When no service is passed in, RegionService.init() supplies one. If the field is still null
 * afterwards, every method returns a holder with nothing posted.
 */
class RegionFDSRepository(private var regionService: RegionService? = null){
    init {
        if (regionService == null) {
            regionService = RegionService.init()
        }
    }

    fun getProvince(): FdMutableLiveData<List<Place>> {
        val liveData = FdMutableLiveData<List<Place>>()
        regionService?.let { network ->
            liveData.isLoading()
            network.getProvince()
                .observe()
                ?.subscribe({ it ->
                    it?.run {
                        liveData.isSuccess(mapToPayloadRegionFDS())
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    /**
     * The code goes unchanged to the service. The result arrives later through the returned
     * holder, not as the return value.
     */
    fun getCity(code: String): FdMutableLiveData<List<Place>> {
        val liveData = FdMutableLiveData<List<Place>>()
        regionService?.let { network ->
            liveData.isLoading()
            network.getCity(code)
                .observe()
                ?.subscribe({ it ->
                    it?.run {
                        liveData.isSuccess(mapToPayloadRegionFDS())
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    fun getDistrict(code: String): FdMutableLiveData<List<Place>> {
        val liveData = FdMutableLiveData<List<Place>>()
        regionService?.let { network ->
            liveData.isLoading()
            network.getDistrict(code)
                .observe()
                ?.subscribe({ it ->
                    it?.run {
                        liveData.isSuccess(mapToPayloadRegionFDS())
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }

    fun getSubDistrict(code: String): FdMutableLiveData<List<Place>> {
        val liveData = FdMutableLiveData<List<Place>>()
        regionService?.let { network ->
            liveData.isLoading()
            // The sub-district level is fetched through the service's getVillage call, with the
            // same mapping and error handling as the other levels.
            network.getVillage(code)
                .observe()
                ?.subscribe({ it ->
                    it?.run {
                        liveData.isSuccess(mapToPayloadRegionFDS())
                    }
                }) { error ->
                    liveData.isError(error)
                }
        }
        return liveData
    }
}
