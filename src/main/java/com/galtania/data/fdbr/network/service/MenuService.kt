/*
 * Fetches homepage menu entries from getBaseUrlV2() as an Observable of PayloadResponse.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.home.MenuResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MenuService {
    companion object {
        private const val menu = "/app/v1/fdn-homepage/menu"
        fun init(): MenuService =
            Networks.bridge(BuildConfigUtils.getBaseUrlV2(), ApplicationProviderUtils.get())
                .create(MenuService::class.java)
    }

    /**
     * Each map entry becomes a query parameter. The default empty HashMap adds none, while an
     * explicit null makes Retrofit reject the call.
     */
    @GET(menu)
    fun menu(
        @QueryMap
        queryMap: HashMap<String, String>? = HashMap()
    ): Observable<PayloadResponse<List<MenuResponse>>>
}
