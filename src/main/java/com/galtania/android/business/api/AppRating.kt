/*
 * Declares one Retrofit GET that reads the global rating configuration as a ParentConfig inside a
 * Payload. The service is built on Networks().appRating() rather than the bridge() used elsewhere.
 */
package com.galtania.android.business.api

import com.galtania.android.application.model.apprating.ParentConfig
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET

interface AppRating {
    @GET(config)
    fun ratingConfig(): Observable<Payload<ParentConfig>>

    companion object {
        fun init(): AppRating = Networks().appRating().create(AppRating::class.java)
        private const val config = "/config/global"
    }
}
