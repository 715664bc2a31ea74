/*
 * Declares one Retrofit call that lists brands through Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface Brand {
    /**
     * A null top is left out of the URL, because Retrofit skips null query values. Any number is
     * sent as top=N.
     */
    @GET(brands)
    fun brands(
        @Query("top") top: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Brand>>>

    companion object {
        fun init(): Brand = Networks().bridge().create(Brand::class.java)

        private const val brands = "/app/v1/user/brand"
    }
}
