/*
 * Declares one Retrofit GET that reads point information as a HowItWorks object inside a Payload.
 * The service comes from Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.application.model.beautypoint.HowItWorks
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET

interface BeautyPoint {
    @GET(info)
    fun beautypoint(): Observable<Payload<HowItWorks>>

    companion object {
        fun init(): BeautyPoint = Networks().bridge().create(BeautyPoint::class.java)

        private const val info = "/app/v1/point/info"
    }
}
