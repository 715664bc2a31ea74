/*
 * Exposes try-review campaigns, places, addresses and campaign registration to callers as
 * observable holders. Each network method creates a fresh holder, marks it loading, subscribes to
 * a stream from the service and returns the holder at once, so success or error arrives later.
 * Place data also has a local path through the optional DAO: insertPlaces writes domain places as
 * entities, the place getters read them back as LiveData mapped to Place, and resetTablePlaces
 * delegates to the DAO. When the service or DAO is null, the methods return holders that never
 * receive a value, or null, instead of failing.
 */
package com.galtania.data.fdtnr

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galtania.data.fdtnr.local.dao.PlaceDao
import com.galtania.data.fdtnr.local.entity.PlaceEntity
import com.galtania.data.fdtnr.network.TryReviewService
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.data.fdtnr.response.mapToReviews
import com.galtania.data.utils.mapper.TryReviewMapper
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

/**
 * With no DAO passed, every local place method either does nothing or returns null, and only the
 * network methods produce data.
 */
open class TryReviewRepository(private val placeDao: PlaceDao? = null) {

    /**
     * The service is created once per repository; if init yields null, each network method returns
     * a holder that is never marked loading, success or error.
     */
    private val api: TryReviewService? = TryReviewService.init()

    /**
     * nexId defaults to null and is handed to the service unchanged.
     */
    open fun tryreviews(status: String, order: String, nexId: Int? = null): FdMutableLiveData<List<TryReview>> {
        val data = FdMutableLiveData<List<TryReview>>()
        api?.run {
            data.isLoading()
            // A null response skips the success branch, so nothing is posted after the loading
            // mark.
            tryReview(status, order, nexId).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(this)
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    /**
     * This method uses a different holder type, whose loading flag takes a boolean and must be
     * switched off explicitly, and it converts the raw response with mapToReviews before posting
     * success.
     */
    open fun tryReviews(query: HashMap<String, String>): FDNMutableLiveData<List<TryReview>> {
        val data = FDNMutableLiveData<List<TryReview>>()
        api?.run {
            data.isLoading(true)
            tryReviews(query)
                    .observe()
                    ?.doOnComplete {
                        // For a result followed by completion, the success consumer runs first and
                        // loading is cleared afterwards; on failure, doOnError clears loading
                        // before the error consumer posts the error.
                        data.isLoading(false)
                    }
                    ?.doOnError {
                        data.isLoading(false)
                    }
                    ?.map {
                        // The conversion runs inside the stream, so an exception thrown here
                        // reaches the error consumer, not the caller.
                        it.mapToReviews()
                    }
                    ?.subscribe({ res ->
                        res?.run {
                            data.isSuccess(this)
                        }
                    }, { ex ->
                        data.isError(ex)
                    })
        }
        return data
    }

    open fun tryReview(id: Int): FdMutableLiveData<TryReview> {
        val data = FdMutableLiveData<TryReview>()
        api?.run {
            data.isLoading()
            detailTryReview(id).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(this)
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    open fun getListPlace(): FdMutableLiveData<List<Place>> {
        val data = FdMutableLiveData<List<Place>>()
        api?.run {
            data.isLoading()
            getListLocation().observe()?.subscribe({ res ->
                res?.run {
                    // Places fetched here are not written to the DAO; a caller that wants them
                    // cached must pass them to insertPlaces.
                    data.isSuccess(TryReviewMapper.transformPlaceRes(this))
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    /**
     * Suspends on the caller's coroutine and returns without doing anything when no DAO is
     * present.
     */
    suspend fun insertPlaces(places: List<Place>) {
        placeDao?.run {
            insertPlaces(places.map {
                // The arguments are positional, so their order must match the PlaceEntity
                // constructor; swapping two fields of the same type would still compile.
                PlaceEntity(
                        it.idPlace,
                        it.id,
                        it.name,
                        it.parentId,
                        it.destCode,
                        it.type,
                        it.subType
                )
            })
        }
    }

    /**
     * Each emission from the DAO is mapped, and a null list stays null instead of becoming empty.
     */
    fun getListPlaces(parentId: String, type: String): LiveData<List<Place>?>? {
        return placeDao?.getPlaces(parentId, type)?.map {
            it?.map { entity -> entity.mapToPlace() }
        }
    }

    /**
     * A missing row arrives as null and is passed on as a null Place.
     */
    fun getPlace(id: String, type: String): LiveData<Place?>? {
        return placeDao?.getPlace(id, type)?.map {
            it?.mapToPlace()
        }
    }

    fun getPlaceByDestCode(destCode: String): LiveData<Place?>? {
        return placeDao?.getPlaceByDestCode(destCode)?.map {
            it?.mapToPlace()
        }
    }

    /**
     * Unlike getPlace, this lookup also filters on parentId.
     */
    fun getCityPlace(id: String, parentId: String, type: String): LiveData<Place?>? {
        return placeDao?.getCityPlace(id, parentId, type)?.map {
            it?.mapToPlace()
        }
    }

    /**
     * Adding and updating both convert the response with transformAddressRes, while getListAddress
     * uses transformListAddressRes.
     */
    open fun addAddress(req: AddAddressReq): FdMutableLiveData<List<Address>> {
        val data = FdMutableLiveData<List<Address>>()
        api?.run {
            data.isLoading()
            addAddress(req).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(TryReviewMapper.transformAddressRes(this))
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    open fun getListAddress(): FdMutableLiveData<List<Address>> {
        val data = FdMutableLiveData<List<Address>>()
        api?.run {
            data.isLoading()
            getListAddress().observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(TryReviewMapper.transformListAddressRes(this))
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    open fun updateAddress(req: EditAddressReq): FdMutableLiveData<List<Address>> {
        val data = FdMutableLiveData<List<Address>>()
        api?.run {
            data.isLoading()
            updateAddress(req).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(TryReviewMapper.transformAddressRes(this))
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    /**
     * The service's string response is posted unchanged as the success value.
     */
    open fun joinCampaign(req: JoinCampaignReq): FdMutableLiveData<String> {
        val data = FdMutableLiveData<String>()
        api?.run {
            data.isLoading()
            joinCampaign(req).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(this)
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    /**
     * giveawayId is sent to the service, and its string reply is posted as it stands.
     */
    open fun checkRegistered(giveawayId: Int): FdMutableLiveData<String> {
        val data = FdMutableLiveData<String>()
        api?.run {
            data.isLoading()
            checkRegistered(giveawayId).observe()?.subscribe({ res ->
                res?.run {
                    data.isSuccess(this)
                }
            }, { ex ->
                data.isError(ex)
            })
        }
        return data
    }

    /**
     * Suspends like insertPlaces and does nothing when no DAO is present.
     */
    suspend fun resetTablePlaces() {
        placeDao?.resetTablePlaces()
    }
}
