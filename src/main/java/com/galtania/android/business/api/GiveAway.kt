/*
 * Giveaway service built on the client from Networks().giveAway() rather than bridge(), so it uses
 * that client's settings. redeem targets a URL supplied by the caller and sends the location as
 * headers, while wishlist pages through a user's wishlist products.
 */
package com.galtania.android.business.api

import com.galtania.android.application.model.GiveAwayPayload
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface GiveAway {

    companion object {
        private const val me = "/app/v1/user/profile/me"
        private const val profile = "/app/v1/user/profile/{id}"
        private const val follow = "/app/v1/user/follow/{type}/{id}"
        private const val connect = "/app/v1/follow"
        private const val wishlist = "/app/v1/user/wishlist/{id}"

        fun init(): GiveAway {
            return Networks().giveAway().create(GiveAway::class.java)
        }
    }

    /**
     * Latitude and longitude travel as the Lat and Long headers, as strings already formatted by
     * the caller.
     */
    @GET
    fun redeem(
        @Url url: String,
        @Header("Lat") latitude:String,
        @Header("Long") longitude:String
    ): Observable<Payload<GiveAwayPayload>>

    /**
     * wishlist(3, 2) requests /app/v1/user/wishlist/3?page=2. A null page is omitted.
     */
    @GET(wishlist)
    fun wishlist(
        @Path(value = "id") id: Int? = null,
        @Query(value = "page") page: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Product>>>

}
