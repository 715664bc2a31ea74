/*
 * Loads one Predefine payload with a parameterless GET to BuildConfigUtils.baseUrl, so each
 * subscription sends the same request.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.Predefine
import io.reactivex.Observable
import retrofit2.http.GET

interface PredefineService {

    companion object {

        private const val predefined = "/app/v2/user/predefined"

        fun init(): PredefineService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(
                    PredefineService::class.java
            )
        }
    }

    @GET(value = predefined)
    fun predefined(): Observable<PayloadResponse<Predefine>>
}
