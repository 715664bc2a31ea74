/*
 * Serves the fixed lookup lists of the profile feature (cities, user levels, beauty attributes,
 * age ranges) from two DAOs. Most getters hand back the DAO's LiveData directly. The Flow getters
 * run a DAO call and wrap its one result in a PayloadResponse. When the needed DAO is null, a
 * getter yields null, or the Flow emits a null list.
 */
package com.galtania.data.fdprofile.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.IsHijab
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The DAOs are optional, so the class can be built with neither. Its members are open so
 * subclasses can override them.
 */
open class PredefineRepository(
    val beautyDao: BeautyDao? = null,
    val predefineDao: PredefineDao? = null
) {
    /**
     * This is read once, at construction, so it stays null for good if predefineDao was null then.
     */
    val userLevels: LiveData<Int>? = predefineDao?.getNumberUserLevelAll()

    /**
     * The search text goes to the DAO unchanged, with no trimming or empty-string check here.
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

    // Local data is always reported with a 200 status
    open fun getListSkinConcernSync(): Flow<PayloadResponse<List<SkinConcerns>>> = flow {
        val response = MetaResponse(200)
        // The flow is cold, so this DAO read runs again on every collect. A null beautyDao still
        // emits a response, with a null list.
        val list = beautyDao?.getListSkinConcernSync()
        emit(PayloadResponse(response, list))
    }

    open fun getListSkinTypeSync(): Flow<PayloadResponse<List<SkinType>>> = flow {
        val response = MetaResponse(200)
        val list = beautyDao?.getListSkinTypeSync()
        emit(PayloadResponse(response, list))
    }

    open fun getListBodyConcern(): LiveData<List<BodyConcerns>>? = beautyDao?.getListBodyConcern()

    open fun getListAgeRange(): Flow<PayloadResponse<List<AgeRange>>> = flow {
        val response = MetaResponse(200)
        // Unlike the other Flow getters, ages come from predefineDao, not beautyDao.
        val list = predefineDao?.getListAgeRange()
        emit(PayloadResponse(response, list))
    }

}
