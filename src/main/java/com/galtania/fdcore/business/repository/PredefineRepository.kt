/*
 * Serves predefined reference data (user levels, cities, age ranges, beauty attributes and
 * categories) by combining a remote PredefineService with three optional local DAOs. predefine()
 * fetches from the network and publishes loading, success or error states into a
 * FdMutableLiveData. The insert functions write lists into storage, and the getters expose stored
 * rows as LiveData or as one-shot Flows. Each DAO-backed member does nothing and yields null when
 * its DAO was not supplied, so a repository built with defaults reads and writes no local tables.
 * resetPredefine clears the stored tables through predefineDao alone.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.AgeRange
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.City
import com.galtania.fdcore.application.entity.UserLevel
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.fdcore.application.entity.beauty.HairColor
import com.galtania.fdcore.application.entity.beauty.HairConcerns
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.IsHijab
import com.galtania.fdcore.application.entity.beauty.SkinConcerns
import com.galtania.fdcore.application.entity.beauty.SkinTone
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.application.entity.beauty.SkinUndertone
import com.galtania.fdcore.application.model.Predefine
import com.galtania.fdcore.business.api.PredefineService
import com.galtania.fdcore.business.dao.BeautyDao
import com.galtania.fdcore.business.dao.CategoryDao
import com.galtania.fdcore.business.dao.PredefineDao

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class PredefineRepository(
    val categoryDao: CategoryDao? = null,
    val beautyDao: BeautyDao? = null,
    val predefineDao: PredefineDao? = null
) {
    /**
     * Evaluated once at construction, so it stays null for the object's lifetime if predefineDao
     * was null.
     */
    val userLevels: LiveData<Int>? = predefineDao?.getNumberUserLevelAll()
    /**
     * Created per repository instance; when init() yields null, predefine() never calls the
     * network.
     */
    private val api: PredefineService? = PredefineService.init()

    /**
     * Returns the LiveData immediately and fills it later from the subscription callbacks, so
     * callers must observe it rather than read its value right away.
     */
    open fun predefine(): FdMutableLiveData<Predefine> {
        val liveData: FdMutableLiveData<Predefine> = FdMutableLiveData()

        // With no api, the returned LiveData is never marked loading and receives no value.
        api?.let { it ->
            liveData.isLoading()

            // The first callback handles a delivered result and the second handles a failure.
            it.predefined().observe()?.subscribe(
                {
                    // A null result is dropped, which leaves the LiveData in its loading state.
                    if (it != null) {
                        liveData.isSuccess(it)
                    }
                },
                {
                    liveData.isError(it)
                }
            )
        }

        return liveData
    }

    /**
     * Like every insert here, returns null without writing anything when the matching DAO is
     * missing.
     */
    suspend fun insertUserLevels(userLevel: List<UserLevel>) = predefineDao?.insertUserLevels(userLevel)
    suspend fun insertCities(cities: List<City>) = predefineDao?.insertCities(cities)
    suspend fun insertAgeRanges(ageRanges: List<AgeRange>) = predefineDao?.insertAgeRanges(ageRanges)

    suspend fun insertBodyConcerns(data: List<BodyConcerns>) = beautyDao?.insertBodyConcerns(data)
    suspend fun insertHairColor(data: List<HairColor>) = beautyDao?.insertHairColor(data)
    suspend fun insertHairConcerns(data: List<HairConcerns>) = beautyDao?.insertHairConcerns(data)
    suspend fun insertHairType(data: List<HairType>) = beautyDao?.insertHairType(data)
    suspend fun insertIsHijab(data: List<IsHijab>) = beautyDao?.insertIsHijab(data)
    suspend fun insertSkinConcerns(data: List<SkinConcerns>) = beautyDao?.insertSkinConcerns(data)
    suspend fun insertSkinTones(data: List<SkinTone>) = beautyDao?.insertSkinTones(data)
    suspend fun insertSkinType(data: List<SkinType>) = beautyDao?.insertSkinType(data)
    suspend fun insertSkinUndertones(data: List<SkinUndertone>) = beautyDao?.insertSkinUndertones(data)

    /**
     * The search text is passed unchanged to the DAO, so any matching or wildcard rules live in
     * its query.
     */
    open fun loadListCities(search: String): LiveData<List<City>>? = predefineDao?.search(search)
    open fun getListSkinType(): LiveData<List<SkinType>>? = beautyDao?.getListSkinType()
    open fun getListSkinTone(): LiveData<List<SkinTone>>? = beautyDao?.getListSkinTone()
    open fun getListSkinUnderTone(): LiveData<List<SkinUndertone>>? = beautyDao?.getListSkinUnderTone()
    open fun getListHairType(): LiveData<List<HairType>>? = beautyDao?.getListHairType()
    open fun getListHairColor(): LiveData<List<HairColor>>? = beautyDao?.getListHairColor()
    open fun getListHijab(): LiveData<List<IsHijab>>? = beautyDao?.getListHijab()
    open fun getListHairConcern(): LiveData<List<HairConcerns>>? = beautyDao?.getListHairConcern()
    open fun getListSkinConcern(): LiveData<List<SkinConcerns>>? = beautyDao?.getListSkinConcern()

    /**
     * The flow is cold: the DAO query runs on each collection and emits exactly one payload.
     */
    open fun getListSkinConcernSync(): Flow<PayloadResponse<List<SkinConcerns>>> = flow {
        // The status is fixed at 200 whatever the query returns, so an absent beautyDao still
        // arrives as a 200 payload with null data.
        val metaResponse = MetaResponse(200)
        val data = beautyDao?.getListSkinConcernSync()
        val payloadResponse = PayloadResponse(metaResponse, data)
        emit(payloadResponse)
    }

    open fun getListSkinTypeSync(): Flow<PayloadResponse<List<SkinType>>> = flow {
        val metaResponse = MetaResponse(200)
        val data = beautyDao?.getListSkinTypeSync()
        val payloadResponse = PayloadResponse(metaResponse, data)
        emit(payloadResponse)
    }

    open fun getListBodyConcern(): LiveData<List<BodyConcerns>>? = beautyDao?.getListBodyConcern()

    open fun getTabId(name: String): LiveData<Category?>? = categoryDao?.get(name)
    /**
     * getTabIdByInt and getTabValue both call categoryDao.tabs with the same id and return the
     * same result.
     */
    open fun getTabIdByInt(categoryId: Int): LiveData<List<Category>>? = categoryDao?.tabs(categoryId)
    open fun getTabValue(categoryId: Int): LiveData<List<Category>>? = categoryDao?.tabs(categoryId)
    open fun getParent(): LiveData<List<Category>>? = categoryDao?.getParent()

    /**
     * The resets run one after another in this order inside the coroutine, and a thrown exception
     * stops the remaining ones. The beauty tables are cleared through predefineDao, not beautyDao.
     */
    suspend fun resetPredefine() {
        predefineDao?.let {
            it.resetCity()
            it.resetAgeRange()
            it.resetHairType()
            it.resetSkinType()
            it.resetSkinTone()
            it.resetSkinUndertone()
            it.resetHairColor()
            it.resetHijab()
            it.resetHairConcern()
            it.resetSkinConcern()
            it.resetBodyConcern()
        }
    }

}
