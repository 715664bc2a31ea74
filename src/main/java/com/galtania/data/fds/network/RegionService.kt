/*
 * Declares region lookups: provinces with no argument, and cities, districts and villages filtered
 * by a code query parameter, all against BuildConfigUtils.baseRegion rather than the beauty studio
 * base.
 */
package com.galtania.data.fds.network

import com.galtania.commons.network.Networks
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fds.network.response.RegionFDSResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionService {

    /**
     * Unlike the other services, the responses here are RegionFDSResponse directly, with no
     * PayloadResponse wrapper.
     */
    @GET(city)
    fun getCity(@Query("code") code: String): Observable<RegionFDSResponse>

    @GET(district)
    fun getDistrict(@Query("code") code: String): Observable<RegionFDSResponse>

    @GET(province)
    fun getProvince(): Observable<RegionFDSResponse>

    @GET(village)
    fun getVillage(@Query("code") code: String): Observable<RegionFDSResponse>

    companion object {
        private const val city = "/region/city"
        private const val district = "/region/district"
        private const val province = "/region/province"
        private const val village = "/region/village"
        // Builds a fresh implementation on each call through Networks.bridge.
        fun init(): RegionService {
            return Networks.bridge(BuildConfigUtils.baseRegion, ApplicationProviderUtils.get())
                    .create(RegionService::class.java)
        }
    }
}
