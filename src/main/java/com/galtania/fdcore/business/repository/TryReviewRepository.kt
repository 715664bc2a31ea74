/*
 * Exposes try-review service calls and the locally stored place table to callers as observable
 * results. Each network method creates a fresh holder, flags it as loading, subscribes to the
 * service call and returns the holder at once, so the outcome arrives later through isSuccess or
 * isError. Place lookups read through placeDao and convert stored entities to Place models, while
 * insertPlaces and resetTablePlaces write to that table from coroutines. Without a service,
 * network methods return a holder with no state set; without a DAO, lookups return null and writes
 * do nothing.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.map

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.tryreview.TryReview
import com.galtania.fdcore.application.model.mapper.TryReviewMapper
import com.galtania.fdcore.application.model.tryreview.Address
import com.galtania.fdcore.application.model.tryreview.Place
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.fdcore.business.api.TryReviewService
import com.galtania.data.fdtnr.local.dao.PlaceDao

/**
 * placeDao defaults to null, so a repository built without it can only serve the network methods.
 */
open class TryReviewRepository(private val placeDao : PlaceDao? = null){
     /**
      * Every method guards with api?.let because init can yield no service instance.
      */
     private val api = TryReviewService.init()

    open fun tryreviews(status: String, order :String, nexId: Int? = null): FdMutableLiveData<List<TryReview>> {
        val result = FdMutableLiveData<List<TryReview>>()
        // The holder is returned before the request completes; when api is null it comes back
        // without even the loading flag set.
        return api?.let {
            result.isLoading()
            it.tryReview(status, order, nexId).observe()
                ?.subscribe({
                    // A null payload posts no success value, so observers see only the earlier
                    // loading call.
                    it?.let { payload -> result.isSuccess(payload) }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    /**
     * This variant takes free-form query parameters and uses the FDN holder, whose loading flag is
     * switched on and off explicitly.
     */
    open fun tryReviews(query: HashMap<String, String>): FDNMutableLiveData<List<TryReview>> {
        val result = FDNMutableLiveData<List<TryReview>>()
        return api?.let {
            result.isLoading(true)
            it.tryReviews(query).observe()
                ?.doOnComplete {
                    result.isLoading(false)
                }?.doOnError {
                    result.isLoading(false)
                }?.subscribe({
                    it?.let { payload -> result.isSuccess(payload) }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun tryReview(id : Int): FdMutableLiveData<TryReview> {
        val result = FdMutableLiveData<TryReview>()
        return api?.let {
            result.isLoading()
            it.detailTryReview(id).observe()
                ?.subscribe({
                    it?.let { payload -> result.isSuccess(payload) }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun getListPlace() : FdMutableLiveData<List<Place>> {
        val result = FdMutableLiveData<List<Place>>()
        return api?.let {
            result.isLoading()
            it.getListLocation().observe()
                ?.subscribe({
                    // The raw location response is converted to Place models by the mapper before
                    // it is posted.
                    it?.let { payload ->
                        result.isSuccess(TryReviewMapper.transformPlaceRes(payload))
                    }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    /**
     * Each Place is converted to its entity form before insertion; nothing is written when
     * placeDao is null.
     */
    suspend fun insertPlaces(places: List<Place>){
        placeDao?.insertPlaces(places.map { it.mapToPlaceEntity() })
    }

    /**
     * The DAO's observable result is mapped per emission, converting each element to a Place; a
     * null emitted list stays null.
     */
    fun getListPlaces(parentId:String, type : String) = placeDao?.getPlaces(parentId, type)?.map { list ->
        list?.map { it.mapToPlace() }
    }

    /**
     * Single-place lookups map a stored entity to a Place, passing a null entity through as null.
     */
    fun getPlace(id:String, type: String) = placeDao?.getPlace(id, type)?.map {
        it?.mapToPlace()
    }

    fun getPlaceByDestCode(destCode:String) = placeDao?.getPlaceByDestCode(destCode)?.map {
        it?.mapToPlace()
    }

    fun getCityPlace(id : String, parentId:String, type : String) = placeDao?.getCityPlace(id, parentId, type)?.map {
        it?.mapToPlace()
    }

    /**
     * Add and update both post the list built by transformAddressRes, while getListAddress uses
     * transformListAddressRes instead.
     */
    open fun addAddress(req : AddAddressReq) : FdMutableLiveData<List<Address>>{
        val result = FdMutableLiveData<List<Address>>()
        return api?.let {
            result.isLoading()
            it.addAddress(req).observe()
                ?.subscribe({
                    it?.let { payload ->
                        result.isSuccess(TryReviewMapper.transformAddressRes(payload))
                    }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun getListAddress() : FdMutableLiveData<List<Address>> {
        val result = FdMutableLiveData<List<Address>>()
        return api?.let {
            result.isLoading()
            it.getListAddress().observe()
                ?.subscribe({
                    it?.let { payload ->
                        result.isSuccess(TryReviewMapper.transformListAddressRes(payload))
                    }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun updateAddress(req : EditAddressReq) : FdMutableLiveData<List<Address>> {
        val result = FdMutableLiveData<List<Address>>()
        return api?.let {
            result.isLoading()
            it.updateAddress(req).observe()
                ?.subscribe({
                    it?.let { payload ->
                        result.isSuccess(TryReviewMapper.transformAddressRes(payload))
                    }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun joinCampaign(req : JoinCampaignReq) : FdMutableLiveData<String> {
        val result = FdMutableLiveData<String>()
        return api?.let {
            result.isLoading()
            it.joinCampaign(req).observe()
                ?.subscribe({
                    it?.let { payload -> result.isSuccess(payload) }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    open fun checkRegistered(giveawayId : Int) : FdMutableLiveData<String> {
        val result = FdMutableLiveData<String>()
        return api?.let {
            result.isLoading()
            it.checkRegistered(giveawayId).observe()
                ?.subscribe({
                    it?.let { payload -> result.isSuccess(payload) }
                }, {
                    result.isError(it)
                })
            return@let result
        } ?: result
    }

    /**
     * Clears the stored place table through the DAO; a no-op without placeDao.
     */
    suspend fun resetTablePlaces(){
        placeDao?.resetTablePlaces()
    }

}
