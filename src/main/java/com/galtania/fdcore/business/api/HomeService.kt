/*
 * Exposes a single GET that loads the home section list from the host given by
 * BuildConfigUtils.getBaseUrlV2(). Instances come only from init(), since the interface has no
 * implementation of its own.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.response.home.HomeSectionResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface HomeService {

    companion object {

        private const val sections = "/app/v1/fdn-homepage"

        fun init(): HomeService {
            return Networks.bridge(BuildConfigUtils.getBaseUrlV2(), ApplicationProviderUtils.get())
                .create(HomeService::class.java)
        }
    }

    @GET(sections)
    fun sections(): Observable<PayloadResponse<List<HomeSectionResponse>>>
}
