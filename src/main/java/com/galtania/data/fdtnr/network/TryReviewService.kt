/*
 * Declares the Retrofit API for giveaway events: listing and fetching events, adding, updating and
 * listing a user's addresses, checking registration, joining a campaign and listing locations.
 * Each call returns an RxJava Observable of a PayloadResponse. The companion's init builds the
 * implementation from Networks.bridge, using the baseUrlTnr base URL and the application context.
 */
package com.galtania.data.fdtnr.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdtnr.response.ListAddressRes
import com.galtania.data.fdtnr.response.PlaceRes
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TryReviewService {

    /**
     * Hits the same endpoint as tryReview, but the caller supplies every query parameter as a map
     * entry.
     */
    @GET(tryReview)
    fun tryReviews(@QueryMap query: HashMap<String, String>? = null): Observable<PayloadResponse<List<TryReview>>>

    /**
     * Retrofit leaves out a query parameter whose value is null, and limit defaults to 3. For
     * example, tryReview(status = "a") sends only status=a&limit=3.
     */
    @GET(tryReview)
    fun tryReview(
        @Query("status") status: String? = null,
        @Query("order") order: String? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = 3
    ): Observable<PayloadResponse<List<TryReview>>>

    @GET(detailTryReview)
    fun detailTryReview(@Path("id") id: Int? = null): Observable<PayloadResponse<TryReview>>

    @POST(addAddress)
    fun addAddress(@Body request: AddAddressReq): Observable<PayloadResponse<ListAddressRes>>

    @PUT(updateAddress)
    fun updateAddress(@Body request: EditAddressReq): Observable<PayloadResponse<ListAddressRes>>

    @GET(checkRegistered)
    fun checkRegistered(@Query("giveaway_id") giveawayId: Int? = null): Observable<PayloadResponse<String>>

    @POST(joinCampaign)
    fun joinCampaign(@Body request: JoinCampaignReq): Observable<PayloadResponse<String>>

    @GET(listAddress)
    fun getListAddress():Observable<PayloadResponse<ListAddressRes>>

    @GET(getLocation)
    fun getListLocation():Observable<PayloadResponse<List<PlaceRes>>>

    companion object {
        // These paths begin with "/", so Retrofit resolves them from the host root of baseUrlTnr
        // and drops any path segment in that base URL.
        private const val tryReview = "/giveaway_events"
        private const val detailTryReview = "/giveaway_event/{id}"
        private const val addAddress = "/join/add_address"
        private const val updateAddress = "/join/update_address"
        private const val checkRegistered = "/join/check_registered"
        private const val joinCampaign = "/join/giveaway_events"
        private const val listAddress = "/join/address"
        private const val getLocation = "/get_location"
        // Each call creates a new service instance, so callers that want to reuse one must keep
        // the returned value.
        fun init(): TryReviewService = Networks.bridge(
            baseUrl = BuildConfigUtils.baseUrlTnr,
            context = ApplicationProviderUtils.get()
        )
            .create(TryReviewService::class.java)
    }

}
