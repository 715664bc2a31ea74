/*
 * Declares the single Retrofit call that fetches the shade list, optionally limited to one
 * category.
 */
package com.galtania.android.business.api

import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface Shade {

    @GET(shades)
    fun shades(
        @Query("cat_id") categoryId: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Shade>>>

    companion object {
        private const val shades = "/app/v1/user/product/cat_shade"
        fun init(): Shade = Networks().bridge().create(Shade::class.java)
    }
}
