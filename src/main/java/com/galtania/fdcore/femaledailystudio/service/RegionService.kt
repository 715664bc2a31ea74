/*
 * Declares Retrofit lookups for province, city, district and village on the separate `baseRegion`
 * host. Unlike the other services, each method returns a `RegionFDSResponse` directly, with no
 * `PayloadResponse` wrapper. Every lookup after province takes a `code` query parameter.
 */
package com.galtania.fdcore.femaledailystudio.service

import com.galtania.commons.network.Networks
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fds.network.response.RegionFDSResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionService {

    @GET(province)
    fun getProvince(): Observable<RegionFDSResponse>

    /**
     * The code is sent as `?code=...`. `getDistrict` and `getVillage` pass their code the same
     * way.
     */
    @GET(city)
    fun getCity(@Query("code") code: String): Observable<RegionFDSResponse>

    @GET(district)
    fun getDistrict(@Query("code") code: String): Observable<RegionFDSResponse>

    @GET(village)
    fun getVillage(@Query("code") code: String): Observable<RegionFDSResponse>

    companion object {

        private const val province = "/region/province"
        private const val city = "/region/city"
        private const val district = "/region/district"
        private const val village = "/region/village"

        // Uses `baseRegion` rather than `baseBeautyStudio` as the base URL.
        fun init(): RegionService =
            Networks.bridge(
                BuildConfigUtils.baseRegion,
                ApplicationProviderUtils.get()
            ).create(RegionService::class.java)
    }
}
