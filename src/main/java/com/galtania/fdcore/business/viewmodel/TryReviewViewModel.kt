/*
 * Exposes try-review, place, address and campaign data to the UI by pairing each private
 * MutableLiveData trigger with a public LiveData that switchMap builds from a TryReviewRepository
 * call. A caller sets a trigger through the matching method, and switchMap runs the repository
 * call again for each new value, replacing the previous source. Place lookups read a local table
 * through a PlaceDao. insertListPlace and resetTablePlaces write to that table on Dispatchers.IO.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdtnr.TryReviewRepository
import com.galtania.data.fdtnr.local.dao.PlaceDao
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.Place
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.EditAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TryReviewViewModel : FdViewModel() {

    /**
     * The DAO is opened once per ViewModel with viewModelScope and shared with the repository, so
     * local place reads and writes go through the same table.
     */
    private val placeDao: PlaceDao = FdDatabase.database(context, viewModelScope).place()

    private var repository = TryReviewRepository(placeDao)

    private val _idTryReview: MutableLiveData<Int> = MutableLiveData()

    private val _tryReviews: MutableLiveData<String> = MutableLiveData()

    private val _places: MutableLiveData<Unit> = MutableLiveData()

    private val _placesLocal: MutableLiveData<Pair<String, String>> = MutableLiveData()

    private val _addAddressReq: MutableLiveData<AddAddressReq> = MutableLiveData()

    private val _listAddress: MutableLiveData<Unit> = MutableLiveData()

    private val _editAddressReq: MutableLiveData<EditAddressReq> = MutableLiveData()

    private val _place: MutableLiveData<Pair<String, String>> = MutableLiveData()

    private val _destCode : MutableLiveData<String> = MutableLiveData()

    private val _joinCampaignReq : MutableLiveData<JoinCampaignReq> = MutableLiveData()

    private val _checkRegistered : MutableLiveData<Int> = MutableLiveData()

    private val _cityPlace : MutableLiveData<Triple<String, String, String>> = MutableLiveData()

    /**
     * status and order are read inside the tryreviews switchMap, not carried by the trigger, so
     * they must be assigned before _tryReviews changes.
     */
    private var status = emptyString()
    private var order = emptyString()

    /**
     * The trigger holds a fixed string, so the request parameters come only from the status and
     * order fields at the time switchMap fires.
     */
    val tryreviews: LiveData<Resource<PayloadResponse<List<TryReview>>>> = _tryReviews.switchMap {
        repository.tryreviews(status, order)
    }

    private val _query : MutableLiveData<HashMap<String, String>> = MutableLiveData()

    val tryReviews: LiveData<FDResources<PayloadShared<List<TryReview>>>> = _query.switchMap {
        repository.tryReviews(it)
    }

    val tryReview: LiveData<Resource<PayloadResponse<TryReview>>> =
        _idTryReview.switchMap {
            repository.tryReview(it)
        }

    val places: LiveData<Resource<PayloadResponse<List<Place>>>> =
        _places.switchMap {
            repository.getListPlace()
        }

    /**
     * Keyed by a (parentId, type) pair; insertListPlace also posts ("0", "P") here after an
     * insert.
     */
    @ExperimentalCoroutinesApi
    val placesLocal: LiveData<List<Place>?> =
        _placesLocal.switchMap {
            repository.getListPlaces(it.first, it.second)
        }

    @ExperimentalCoroutinesApi
    val place: LiveData<Place?> = _place.switchMap {
        repository.getPlace(it.first, it.second)
    }

    @ExperimentalCoroutinesApi
    val placeByDestCode: LiveData<Place?> = _destCode.switchMap {
        repository.getPlaceByDestCode(it)
    }

    @ExperimentalCoroutinesApi
    val cityPlace : LiveData<Place?> = _cityPlace.switchMap {
        repository.getCityPlace(it.first, it.second, it.third)
    }

    val addAddress: LiveData<Resource<PayloadResponse<List<Address>>>> = _addAddressReq.switchMap {
        repository.addAddress(it)
    }

    val editAddress: LiveData<Resource<PayloadResponse<List<Address>>>> = _editAddressReq.switchMap{
        repository.updateAddress(it)
    }

    val listAddress: LiveData<Resource<PayloadResponse<List<Address>>>> = _listAddress.switchMap {
        repository.getListAddress()
    }

    val campaign: LiveData<Resource<PayloadResponse<String>>> = _joinCampaignReq.switchMap {
        repository.joinCampaign(it)
    }

    val checkRegistered: LiveData<Resource<PayloadResponse<String>>> = _checkRegistered.switchMap {
        repository.checkRegistered(it)
    }

    fun tryreviews(status: String, order: String) {
        this.status = status
        this.order = order
        // MutableLiveData notifies on every assignment, even of an equal value, so each call
        // re-runs the request with the newly stored status and order.
        _tryReviews.value = "tryreview"
    }

    fun tryReviews(query : HashMap<String, String>) {
        _query.value = query
    }

    fun getTryReviewDetail(id: Int) {
        _idTryReview.value = id
    }

    fun retryTryReviewDetail() {
        // Reassigns the current id so switchMap repeats the detail request; this does nothing when
        // no id has been set yet.
        _idTryReview.value?.let { _idTryReview.value = it }
    }

    fun getPlaces() { _places.value = Unit }

    // Once the places are stored, reload the top-level places from the local table
    fun insertListPlace(places: List<Place>) {
        // The insert runs as an async job on IO, and the launched coroutine awaits it, so the
        // local reload only starts after the rows are written.
        viewModelScope.async(Dispatchers.IO) {
            repository.insertPlaces(places)
        }
            .let { viewModelScope.launch(Dispatchers.IO) {
                it.await()
                // postValue is needed because this runs off the main thread; it reloads places
                // with parentId "0" and type "P".
                _placesLocal.postValue("0" to "P") } }
    }

    /**
     * postValue lets callers use this from any thread, but the value reaches observers later on
     * the main thread, and only the last of several quick posts is delivered.
     */
    fun getPlacesLocal(parentId : String, type : String) { _placesLocal.postValue(parentId to type) }

    fun addAddress(addressReq: AddAddressReq) { _addAddressReq.value = addressReq }

    fun getListAddress() { _listAddress.value = Unit }

    fun editAddress(req: EditAddressReq) { _editAddressReq.value = req }

    fun getPlace(id: String, type: String) { _place.value = id to type }

    fun getPlaceByDestCode(destCode: String) { _destCode.value = destCode }

    fun getCityPlace(id : String, parentId: String, type: String) {
        // The Triple order (id, parentId, type) matches the argument order that cityPlace passes
        // to getCityPlace.
        _cityPlace.postValue(Triple(id, parentId, type)) }

    fun joinCampaign(req: JoinCampaignReq) { _joinCampaignReq.value = req }

    fun checkRegistered(giveawayId: Int) { _checkRegistered.value = giveawayId }

    /**
     * Returns the Deferred so a caller can await the clear, for example before calling
     * insertListPlace, instead of racing it.
     */
    fun resetTablePlaces(): Deferred<Unit> = viewModelScope.async(Dispatchers.IO) { repository.resetTablePlaces() }
}
