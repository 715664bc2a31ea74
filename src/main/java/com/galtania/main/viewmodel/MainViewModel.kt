/*
 * Holds the visibility flag for the bottom navigation, the brand data reset and the app-update
 * check. The update check is a switchMap on a version LiveData: each version set through appUpdate
 * or retryAppUpdate sends a new UpdateRequest through UpdateRepository. Observers of appUpdate
 * then receive that request's Resource.
 */
package com.galtania.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.schema.request.update.UpdateRequest
import com.galtania.android.application.schema.response.update.UpdateResponse
import com.galtania.android.business.dao.BrandDao
import com.galtania.android.business.repository.BrandRepository
import com.galtania.android.business.repository.UpdateRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainViewModel : AmViewModel() {

    /**
     * The brand DAO comes from the database built with this view model's context and
     * viewModelScope, and backs brandRepository.
     */
    private val brandDao: BrandDao = AmDatabase.database(context, viewModelScope).brand()
    private var brandRepository: BrandRepository = BrandRepository(brandDao)

    private var updateRepository: UpdateRepository = UpdateRepository()

    private val _bottomBar = MutableLiveData<Boolean>()
    val bottomNavigationVisibility: LiveData<Boolean> = _bottomBar

    init {
        // The bar starts hidden; postValue delivers false on the main thread later, not at once.
        bottomBar(visible = false)
    }

    // bottom bar visibility
    fun bottomBar(visible: Boolean) {
        // postValue can be called from any thread, and when several posts arrive before the main
        // thread runs, only the last value is delivered.
        _bottomBar.postValue(visible)
    }

    fun deleteBrandData(): Boolean {
        // The reset runs on the IO dispatcher, but runBlocking with join keeps the calling thread
        // waiting until the job ends, so isCompleted is read after it has finished.
        return viewModelScope.launch(context = Dispatchers.IO) {
            brandRepository.reset()
        }.also { job -> runBlocking { job.join() } }.isCompleted
    }

    /** Update app start */
    private val _appVersion = MutableLiveData<String>()
    /**
     * Each new value of _appVersion starts a fresh repository call, and observers are moved to
     * that call's LiveData.
     */
    val appUpdate: LiveData<Resource<Payload<UpdateResponse>>> = Transformations.switchMap(_appVersion) { version ->
        updateRepository.appUpdate(UpdateRequest(version))
    }

    fun retryAppUpdate() {
        // Setting the same version again makes switchMap issue a new request; with no version set
        // yet, nothing happens.
        _appVersion.value?.let { version -> _appVersion.value = version }
    }

    fun appUpdate(version: String) {
        // Uses setValue, so this must be called on the main thread.
        _appVersion.value = version
    }
    /** Update app end */

}
