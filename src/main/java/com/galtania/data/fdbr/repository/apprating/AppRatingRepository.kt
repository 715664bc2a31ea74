/*
 * Reads and writes per-user app rating records through an optional DAO, and fetches the rating
 * configuration from a remote service into live data. When no DAO is supplied, reads return null
 * and writes do nothing. When the service is null, the config call returns an empty holder.
 */
package com.galtania.data.fdbr.repository.apprating

import androidx.lifecycle.LiveData
import com.galtania.data.fdbr.local.dao.AppRatingDao
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.data.fdbr.network.service.AppRatingService
import com.galtania.fdcore.application.model.apprating.ParentConfig
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

/**
 * AppRatingRepository
 *
 * @property appRatingDao for save rating to local
 * @constructor Create App rating repository
 */
open class AppRatingRepository(
    private val appRatingDao: AppRatingDao? = null,
) {
    /**
     * Created once per repository instance. If it is null, ratingConfig never starts a request.
     */
    private val api: AppRatingService? = AppRatingService.init()
    open fun apprating(userid: Int): LiveData<AppRating?>? {
        return appRatingDao?.getApprating(userid)
    }

    /**
     * Rating config
     *
     * @return Data
     */
    open fun ratingConfig(): FdMutableLiveData<ParentConfig> {
        val data = FdMutableLiveData<ParentConfig>()
        // The holder is returned at once, and its loading, success and error states arrive later
        // from the subscription.
        return data.also {
            api?.let { service ->
                data.isLoading()
                service.ratingConfig()
                    .observe()
                    ?.subscribe({
                        // A null response is ignored, so the holder keeps its loading state.
                        it?.let { response -> data.isSuccess(response) }
                    }, {
                        data.isError(it)
                    })
            }
        }
    }

    /**
     * Insert rating
     *
     * @param appRating
     */
    suspend fun insert(appRating: AppRating) {
         appRatingDao?.insert(appRating)
    }

    /**
     * Update rating
     *
     * @param appRating
     */
    suspend fun update(appRating: AppRating) {
        appRatingDao?.update(appRating)
    }
}
