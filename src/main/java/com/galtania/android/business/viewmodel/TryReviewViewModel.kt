/*
 * Drives the try-review screens. Each public trigger writes to a private MutableLiveData, and a
 * matching switchMap calls TryReviewRepository and exposes its LiveData. Places fetched through
 * places can be passed to insertListPlace, which stores them through the PlaceDao-backed
 * repository and then reloads placesLocal. tryreviews reads status and order from plain fields, so
 * those fields are written before its trigger fires. Triggers carrying Unit or a constant still
 * start a new call each time, because setting a LiveData value always notifies observers.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.android.application.entity.tryreview.TryReview
import com.galtania.android.application.schema.request.tryreview.AddAddressReq
import com.galtania.android.application.schema.request.tryreview.EditAddressReq
import com.galtania.android.application.schema.request.tryreview.JoinCampaignReq
import com.galtania.android.business.dao.PlaceDao
import com.galtania.android.business.repository.TryReviewRepository
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TryReviewViewModel : AmViewModel() {

    /**
     * The repository reads and writes places through this DAO, which is built from the shared
     * database using the ViewModel's context and scope.
     */
    private val placeDao: PlaceDao = AmDatabase.database(context, viewModelScope).place()

    private var repository: TryReviewRepository = TryReviewRepository(placeDao)
    private val _tryReviews = MutableLiveData<String>()
    private val _places = MutableLiveData<Unit>()
    private val _placesLocal = MutableLiveData<Pair<String, String>>()
    private val _addAddressReq = MutableLiveData<AddAddressReq>()
    private val _listAddress = MutableLiveData<Unit>()
    private val _editAddressReq = MutableLiveData<EditAddressReq>()
    private val _place = MutableLiveData<Pair<String, String>>()
    private val _destCode = MutableLiveData<String>()
    private val _joinCampaignReq = MutableLiveData<JoinCampaignReq>()
    private val _checkRegistered = MutableLiveData<Int>()
    /**
     * These sit outside the trigger LiveData, and the switchMap reads them only when it runs, so
     * it always uses the pair from the latest tryreviews call.
     */
    private var status = emptyString()
    private var order = emptyString()

    fun tryreviews(status: String, order: String) {
        this.status = status
        this.order = order
        // The string itself is ignored; only the emission matters.
        _tryReviews.value = "tryreview"
    }

    fun getPlaces() {
        _places.value = Unit
    }

    fun insertListPlace(list: List<Place>) {
        // Insertion runs on the IO dispatcher, and its Deferred lets the follow-up wait for it to
        // finish.
        val insertJob = viewModelScope.async(Dispatchers.IO) {
            repository.insertPlaces(list)
        }
        // Once the places are stored locally, load the top-level ones
        viewModelScope.launch(Dispatchers.IO) {
            // Waiting here makes the local query run only after the inserted rows exist, not
            // against a partly filled store.
            insertJob.await()
            // postValue is needed because this coroutine is on an IO thread, where setValue would
            // throw.
            _placesLocal.postValue(Pair("0", "P"))
        }
    }

    fun getPlacesLocal(parentId: String, type: String) {
        // postValue lets callers use any thread. If two calls land before the main thread runs,
        // only the last pair is delivered.
        _placesLocal.postValue(Pair(parentId, type))
    }

    fun addAddress(addressReq: AddAddressReq) {
        _addAddressReq.value = addressReq
    }

    fun getListAddress() {
        _listAddress.value = Unit
    }

    fun editAddress(req: EditAddressReq) {
        _editAddressReq.value = req
    }

    fun getPlace(id: String, type: String) {
        _place.value = Pair(id, type)
    }

    fun getPlaceByDestCode(destCode: String) {
        _destCode.value = destCode
    }

    fun joinCampaign(req: JoinCampaignReq) {
        _joinCampaignReq.value = req
    }

    fun checkRegistered(giveawayId: Int) {
        _checkRegistered.value = giveawayId
    }

    /**
     * The lambda ignores the trigger value and passes the current status and order fields.
     */
    val tryreviews: LiveData<Resource<Payload<List<TryReview>>>> =
            Transformations.switchMap(_tryReviews) {
                repository.tryreviews(status, order)
            }

    val places: LiveData<Resource<Payload<List<Place>>>> =
            Transformations.switchMap(_places) {
                repository.getListPlace()
            }

    /**
     * The pair is unpacked as first = parent id and second = type for the repository query.
     */
    val placesLocal: LiveData<List<Place>> =
            Transformations.switchMap(_placesLocal) {
                repository.getListPlaces(it.first, it.second)
            }

    val place: LiveData<Place> =
            Transformations.switchMap(_place) {
                repository.getPlace(it.first, it.second)
            }

    val placeByDestCode: LiveData<Place> =
            Transformations.switchMap(_destCode) {
                repository.getPlaceByDestCode(it)
            }

    val addAddress: LiveData<Resource<Payload<List<Address>>>> =
            Transformations.switchMap(_addAddressReq) {
                repository.addAddress(it)
            }

    val editAddress: LiveData<Resource<Payload<List<Address>>>> =
            Transformations.switchMap(_editAddressReq) {
                repository.updateAddress(it)
            }

    val listAddress: LiveData<Resource<Payload<List<Address>>>> =
            Transformations.switchMap(_listAddress) {
                repository.getListAddress()
            }

    /**
     * Each joinCampaign call sends its request object to the repository unchanged.
     */
    val campaign: LiveData<Resource<Payload<String>>> =
            Transformations.switchMap(_joinCampaignReq) {
                repository.joinCampaign(it)
            }

    val checkRegistered: LiveData<Resource<Payload<String>>> =
            Transformations.switchMap(_checkRegistered) {
                repository.checkRegistered(it)
            }

}
