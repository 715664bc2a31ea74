/*
 * Wraps an optional Room DAO for locally stored app ratings and a remote API for the rating
 * config. The API's asynchronous result is turned into a LiveData that moves from loading to
 * success or error.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.AppRating as AppRatingEntity
import com.galtania.android.application.model.apprating.ParentConfig
import com.galtania.android.business.api.AppRating
import com.galtania.android.business.dao.AppRatingDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

/**
 * With no DAO passed, apprating returns null and insert and update do nothing.
 */
open class AppRatingRepository(private val appRatingDao: AppRatingDao? = null) {
    private val api = AppRating.init()

    open fun apprating(userid: Int): LiveData<AppRatingEntity>? {
        return appRatingDao?.getApprating(userid)
    }

    open fun ratingConfig(): AmMutableLiveData<ParentConfig> {
        val ob = AmMutableLiveData<ParentConfig>()
        api?.let {
            ob.isLoading()
            // The LiveData is returned before the request ends. A null payload leaves it in the
            // loading state, and a null api leaves it with no state at all.
            it.ratingConfig().observe()?.subscribe({ payload ->
                payload?.let { result -> ob.isSuccess(result) }
            }, { e ->
                ob.isError(e)
            })
        }
        return ob
    }

    suspend fun insert(appRating: AppRatingEntity) {
        appRatingDao?.insert(appRating)
    }

    suspend fun update(appRating: AppRatingEntity) {
        appRatingDao?.update(appRating)
    }
}
