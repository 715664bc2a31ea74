/*
 * Declares the HTTP endpoints for TryReview giveaway events, campaign joining, addresses and
 * locations as a Retrofit interface that returns RxJava Observables of PayloadResponse. init()
 * binds it to BuildConfigUtils.baseUrlTnr, which is a different base URL from the one TalkService
 * uses. The relative paths sit as private constants in the companion object.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.tryreview.TryReview
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.data.fdtnr.response.ListAddressRes
import com.galtania.fdcore.application.schema.response.tryreview.PlaceRes

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TryReviewService {

    /**
     * Each null query is left out of the URL, and limit defaults to 3. A call with no arguments
     * therefore asks for three events with no status, order or next_id parameter.
     */
    @GET(tryReview)
    fun tryReview(
        @Query("status") status: String? = null,
        @Query("order") order: String? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 3
    ): Observable<PayloadResponse<List<TryReview>>>

    /**
     * Uses the same route as tryReview but takes a free-form String map, so callers choose the
     * query keys themselves.
     */
    @GET(tryReview)
    fun tryReviews(@QueryMap query: HashMap<String, String>? = null): Observable<PayloadResponse<List<TryReview>>>

    @GET(detailTryReview)
    fun detailTryReview(@Path("id") id: Int? = null): Observable<PayloadResponse<TryReview>>

    @POST(joinCampaign)
    fun joinCampaign(@Body request: JoinCampaignReq): Observable<PayloadResponse<String>>

    /**
     * giveawayId is sent as giveaway_id and is dropped when null; the payload holds a plain
     * String.
     */
    @GET(checkRegistered)
    fun checkRegistered(@Query("giveaway_id") giveawayId: Int? = null): Observable<PayloadResponse<String>>

    @GET(listAddress)
    fun getListAddress(): Observable<PayloadResponse<ListAddressRes>>

    /**
     * addAddress and updateAddress both reply with ListAddressRes, the same type that
     * getListAddress returns.
     */
    @POST(addAddress)
    fun addAddress(@Body request: AddAddressReq): Observable<PayloadResponse<ListAddressRes>>

    /**
     * The path carries no id, so the address to change is identified only by what EditAddressReq
     * holds.
     */
    @PUT(updateAddress)
    fun updateAddress(@Body request: EditAddressReq): Observable<PayloadResponse<ListAddressRes>>

    @GET(getLocation)
    fun getListLocation(): Observable<PayloadResponse<List<PlaceRes>>>

    companion object {
        private const val tryReview = "/giveaway_events"
        private const val detailTryReview = "/giveaway_event/{id}"
        private const val joinCampaign = "/join/giveaway_events"
        private const val checkRegistered = "/join/check_registered"
        private const val listAddress = "/join/address"
        private const val addAddress = "/join/add_address"
        private const val updateAddress = "/join/update_address"
        private const val getLocation = "/get_location"

        // Reads baseUrlTnr and the application context when called, passes both to
        // Networks.bridge, and then creates the implementation.
        fun init(): TryReviewService {
            val baseUrl: String = BuildConfigUtils.baseUrlTnr
            return Networks.bridge(baseUrl, context = ApplicationProviderUtils.get()).create(TryReviewService::class.java)
        }
    }
}
