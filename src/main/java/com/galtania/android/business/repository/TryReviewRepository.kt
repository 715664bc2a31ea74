/*
 * Wraps a remote API and an optional local place table for the try-review feature. Each network
 * method creates a fresh AmMutableLiveData, marks it loading, subscribes to the API call through
 * observe(), then pushes either the success value or the error into it, so callers read request
 * state from that live data. Place and address responses go through TryReviewMapper first, while
 * the other results pass through unchanged. The local place methods delegate to PlaceDao and yield
 * null or do nothing when no DAO was supplied.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.android.application.model.mapper.TryReviewMapper
import com.galtania.android.application.schema.request.tryreview.AddAddressReq
import com.galtania.android.application.schema.request.tryreview.EditAddressReq
import com.galtania.android.application.schema.request.tryreview.JoinCampaignReq
import com.galtania.android.business.api.TryReview
import com.galtania.android.business.dao.PlaceDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

/**
 * placeDao defaults to null, so a repository built without it can still make network calls but
 * cannot read or store places locally.
 */
open class TryReviewRepository(private val placeDao: PlaceDao? = null) {
    /**
     * The result of init() is handled as nullable; when it is null, every network method returns a
     * live data that is never set to loading, success or error.
     */
    private val api = TryReview.init()

    open fun tryreviews(
        status: String,
        order: String,
        nexId: Int? = null
    ): AmMutableLiveData<List<com.galtania.android.application.entity.tryreview.TryReview>> {
        val mutableLiveData = AmMutableLiveData<List<com.galtania.android.application.entity.tryreview.TryReview>>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // A null response is dropped, which leaves the live data in the loading state; if
            // observe() returns null, no request is subscribed at all.
            subApi.tryReview(status, order, nexId).observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(res)
                    }
                },
                {
                    // The stream's error is handed to the live data as-is, with no retry or
                    // mapping.
                    mutableLiveData.isError(it)
                }
            )
        }
        // Returned at once, before the request completes, so the result arrives later through the
        // live data.
        return mutableLiveData
    }

    open fun getListPlace(): AmMutableLiveData<List<Place>> {
        val mutableLiveData = AmMutableLiveData<List<Place>>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // The raw location response is converted by transformPlaceRes before it reaches
            // observers.
            subApi.getListLocation().observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(TryReviewMapper.transformPlaceRes(res))
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }

    /**
     * Must be called from a coroutine; without a DAO it returns without storing anything.
     */
    suspend fun insertPlaces(places: List<Place>) {
        placeDao?.insertPlaces(places)
    }

    /**
     * Returns null when no DAO exists; otherwise it returns whatever the DAO query gives for this
     * parent id and type pair.
     */
    fun getListPlaces(parentId: String, type: String) =
        placeDao?.getPlaces(parentId, type)

    fun getPlace(id: String, type: String) =
        placeDao?.getPlace(id, type)

    fun getPlaceByDestCode(destCode: String) =
        placeDao?.getPlaceByDestCode(destCode)

    open fun addAddress(req: AddAddressReq): AmMutableLiveData<List<Address>> {
        val mutableLiveData = AmMutableLiveData<List<Address>>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // The add response is mapped with transformAddressRes, the same mapper updateAddress
            // uses, so both deliver a list of addresses.
            subApi.addAddress(req).observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(TryReviewMapper.transformAddressRes(res))
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }

    open fun getListAddress(): AmMutableLiveData<List<Address>> {
        val mutableLiveData = AmMutableLiveData<List<Address>>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // Uses transformListAddressRes rather than transformAddressRes, because the list
            // endpoint returns a different response shape.
            subApi.getListAddress().observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(TryReviewMapper.transformListAddressRes(res))
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }

    open fun updateAddress(req: EditAddressReq): AmMutableLiveData<List<Address>> {
        val mutableLiveData = AmMutableLiveData<List<Address>>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            subApi.updateAddress(req).observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(TryReviewMapper.transformAddressRes(res))
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }

    open fun joinCampaign(req: JoinCampaignReq): AmMutableLiveData<String> {
        val mutableLiveData = AmMutableLiveData<String>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // The joined-campaign result is a plain String that is delivered without mapping.
            subApi.joinCampaign(req).observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(res)
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }

    open fun checkRegistered(giveawayId: Int): AmMutableLiveData<String> {
        val mutableLiveData = AmMutableLiveData<String>()
        api?.let { subApi ->
            mutableLiveData.isLoading()
            // Follows the same loading, success and error sequence, keyed by the giveaway id.
            subApi.checkRegistered(giveawayId).observe()?.subscribe(
                { response ->
                    response?.let { res ->
                        mutableLiveData.isSuccess(res)
                    }
                },
                {
                    mutableLiveData.isError(it)
                }
            )
        }
        return mutableLiveData
    }
}
