/*
 * Holds app-rating state: a locally stored AppRating looked up by user id, and a rating
 * configuration loaded by the repository. Reads are request-driven, since getLocalAppRating() and
 * getRatingConfig() set a trigger LiveData whose switchMap asks AppRatingRepository for a fresh
 * LiveData. insert() and update() run writes on the IO dispatcher inside viewModelScope.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdbr.local.dao.AppRatingDao
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.data.fdbr.repository.apprating.AppRatingRepository
import com.galtania.fdcore.application.model.apprating.ParentConfig
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppRatingViewModel : FdViewModel() {
    /**
     * The DAO comes from the database built with this ViewModel's viewModelScope.
     */
    private val appRatingDao: AppRatingDao =
        FdDatabase.database(context, viewModelScope).appRating()
    private var appRatingRepository= AppRatingRepository(appRatingDao)
    private var _userid = MutableLiveData<Int>()
    private var _config = MutableLiveData<String>()
    var appRatingLocal: LiveData<AppRating?>? = _userid.switchMap { appRatingRepository.apprating(it) }
    var appRatingConfig: LiveData<Resource<PayloadResponse<ParentConfig>>> =
        _config.switchMap { appRatingRepository.ratingConfig() }

    /**
     * Returning the Job lets callers wait for or cancel the write, and Dispatchers.IO keeps it off
     * the main thread.
     */
    fun insert(appRating: AppRating): Job = viewModelScope.launch(Dispatchers.IO) {
        appRatingRepository.insert(appRating)
    }

    fun update(appRating: AppRating): Job = viewModelScope.launch(Dispatchers.IO) {
        appRatingRepository.update(appRating)
    }

    fun getLocalAppRating(userId: Int){
        // setValue has to be called on the main thread.
        _userid.value = (userId)
    }

    fun getRatingConfig(config: String){
        _config.value = config
    }
}
