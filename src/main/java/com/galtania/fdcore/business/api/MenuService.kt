/*
 * Fetches the homepage menu list from the host given by BuildConfigUtils.getBaseUrlV2().
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.response.MenuResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MenuService {

    companion object {

        private const val menu = "/app/v1/fdn-homepage/menu"

        fun init(): MenuService {
            return Networks.bridge(BuildConfigUtils.getBaseUrlV2(), ApplicationProviderUtils.get()).create(
                MenuService::class.java
            )
        }
    }

    /**
     * Every map entry becomes a query parameter. The default empty map adds none, so menu()
     * requests the bare path, while a map of "a" to "1" yields "?a=1".
     */
    @GET(menu)
    fun menu(@QueryMap queryMap: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<MenuResponse>>>
}
