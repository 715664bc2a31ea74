/*
 * Declares the try-and-review giveaway endpoints as a Retrofit service. The endpoints list
 * giveaway events, check registration, join a campaign, manage addresses and fetch locations.
 * init() builds it from Networks().giveAwayTryReview(), a separate Retrofit source from the
 * community service. Every method returns an Observable of a Payload.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.tryreview.AddAddressReq
import com.galtania.android.application.schema.request.tryreview.EditAddressReq
import com.galtania.android.application.schema.request.tryreview.JoinCampaignReq
import com.galtania.android.application.schema.response.tryreview.ListAddressRes
import com.galtania.android.application.schema.response.tryreview.PlaceRes
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.galtania.android.application.entity.tryreview.TryReview as TryReviewEntity

interface TryReview {

    companion object {
        fun init(): TryReview = Networks().giveAwayTryReview().create(TryReview::class.java)

        /**
         * Each path starts with '/', so Retrofit resolves it against the host root of the giveaway
         * base URL.
         */
        const private val tryReview = "/giveaway_events"
		const private val joinCampaign = "/join/giveaway_events"
		const private val listAddress = "/join/address"
		const private val checkRegistered = "/join/check_registered"
		const private val addAddress = "/join/add_address"
		const private val getLocation = "/get_location"
		const private val updateAddress = "/join/update_address"
    }

	@GET(checkRegistered)
	fun checkRegistered(
			@Query("giveaway_id") giveawayId: Int? = null
	) : Observable<Payload<String>>

	/**
	 * addAddress and updateAddress both answer with ListAddressRes, the same type getListAddress
	 * returns.
	 */
	@POST(addAddress)
	fun addAddress(@Body request: AddAddressReq) : Observable<Payload<ListAddressRes>>

	@PUT(updateAddress)
	fun updateAddress(@Body request: EditAddressReq) : Observable<Payload<ListAddressRes>>

	@POST(joinCampaign)
	fun joinCampaign(@Body request: JoinCampaignReq) : Observable<Payload<String>>

	@GET(listAddress)
	fun getListAddress() : Observable<Payload<ListAddressRes>>

    /**
     * Cursor paging: next_id is omitted when null, and limit is sent as 3 unless the caller passes
     * another value.
     */
    @GET(tryReview)
    fun tryReview(
            @Query("status") status: String? = null,
            @Query("order") order: String? = null,
            @Query("next_id") nextId: Int? = null,
            @Query("limit") limit: Int? = 3
    ): Observable<Payload<List<TryReviewEntity>>>

	@GET(getLocation)
	fun getListLocation() : Observable<Payload<List<PlaceRes>>>
}
