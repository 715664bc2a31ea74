/*
 * Wraps rating storage and the rating-config API: local rating rows come from the optional DAO,
 * while the config is fetched over the network into a live-data holder that the caller observes.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.AppRating
import com.galtania.fdcore.application.model.apprating.ParentConfig
import com.galtania.fdcore.business.api.AppRatingService
import com.galtania.fdcore.business.dao.AppRatingDao

open class AppRatingRepository(
    private val appRatingDao: AppRatingDao? = null,
) {
    private val api = AppRatingService.init()

    open fun apprating(userid: Int): LiveData<AppRating>? {
        // With no DAO this returns null, and insert and update below do nothing.
        return appRatingDao?.getApprating(userid)
    }

    open fun ratingConfig(): FdMutableLiveData<ParentConfig>{
        val res = FdMutableLiveData<ParentConfig>()
        // If init() gave null, the holder is returned with no state set.
        api?.let {
            res.isLoading()
            val request = it.ratingConfig().observe()
            request?.subscribe({
                // A null config payload sets no state.
                if(it != null) res.isSuccess(it)
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }

    suspend fun insert(appRating: AppRating) {
        appRatingDao?.insert(appRating)
    }

    suspend fun update(appRating: AppRating) {
        appRatingDao?.update(appRating)
    }
}
