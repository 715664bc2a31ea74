/*
 * Serves app rating data to the UI: a local rating read by user id through the repository and DAO,
 * a remote rating config, and insert and update writes run in the background. The getter methods
 * only set trigger values, and each new value makes the matching switch map query the repository
 * again.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.AppRating
import com.galtania.android.application.model.apprating.ParentConfig
import com.galtania.android.business.dao.AppRatingDao
import com.galtania.android.business.repository.AppRatingRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AppRatingViewModel : AmViewModel() {

  private val _userid = MutableLiveData<Int>()

  /**
   * The DAO comes from the database, built from context and viewModelScope when the view model is
   * created.
   */
  private val appRatingDao: AppRatingDao = AmDatabase.database(context, viewModelScope).appRating()

  private var appRatingRepository = AppRatingRepository(appRatingDao)

  private val _config = MutableLiveData<String>()

  var appRatingLocal = Transformations.switchMap(_userid) {
    appRatingRepository.apprating(it)
  }

  var appRatingConfig: LiveData<Resource<Payload<ParentConfig>>> = Transformations.switchMap(_config) {
    // The config string is not passed on; setting any value just fetches the config again.
    appRatingRepository.ratingConfig()
  }

  /**
   * Runs on the IO dispatcher and returns the Job; the Job is cancelled with viewModelScope when
   * the view model is cleared.
   */
  fun insert(appRating: AppRating): Job = viewModelScope.launch(Dispatchers.IO) {
    appRatingRepository.insert(appRating)
  }

  fun update(appRating: AppRating): Job = viewModelScope.launch(Dispatchers.IO) {
    appRatingRepository.update(appRating)
  }

  fun getLocalAppRating(userId : Int){
    _userid.value = userId
  }

  fun getRatingConfig(config: String) {
    _config.value = config
  }
}
