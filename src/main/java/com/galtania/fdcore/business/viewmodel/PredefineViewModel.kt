/*
 * Exposes read-only lookup lists from the local database, such as skin, hair and body options,
 * user levels and a searchable city list. The init block builds two DAOs, wraps them in a
 * PredefineRepository and reads every list from it once. Only the city list depends on input:
 * loadSearch posts a search string, and a switchMap turns it into a repository query.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairColor
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairType
import com.galtania.data.fdprofile.local.entity.beauty.IsHijab
import com.galtania.data.fdprofile.local.entity.beauty.SkinTone
import com.galtania.data.fdprofile.local.entity.beauty.SkinUndertone
import com.galtania.data.fdprofile.local.dao.BeautyDao
import com.galtania.data.fdprofile.local.dao.PredefineDao
import com.galtania.data.fdprofile.repository.PredefineRepository
import com.galtania.fdcore.application.entity.City
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

class PredefineViewModel : FdViewModel() {
    private val beautyDao: BeautyDao
    private val predefineDao: PredefineDao
    /**
     * Although declared var, it is assigned only in init.
     */
    private var predefineRepository: PredefineRepository
    private val _searchCities = MutableLiveData<String>()
    /**
     * These LiveData fields are nullable, so observers must handle null before subscribing.
     */
    val userLevel: LiveData<Int>?
    val cities: LiveData<List<City>>
    val listSkinType: LiveData<List<SkinType>>?
    val listSkinTone: LiveData<List<SkinTone>>?
    val listSkinUndertone: LiveData<List<SkinUndertone>>?
    val lisHairType: LiveData<List<HairType>>?
    val listHairColor: LiveData<List<HairColor>>?
    val listHijab: LiveData<List<IsHijab>>?
    val listHairConcern: LiveData<List<HairConcerns>>?
    val listSkinConcerns: LiveData<List<SkinConcerns>>?
    val listBodyConcerns: LiveData<List<BodyConcerns>>?

    init {
        // Both DAOs must exist before the repository is built on the next lines.
        beautyDao = FdDatabase.database(context, viewModelScope).beauty()
        predefineDao = FdDatabase.database(context, viewModelScope).predefine()
        predefineRepository = PredefineRepository(beautyDao,predefineDao)
        // These reads must come after predefineRepository is assigned; moving them above it would
        // read an uninitialised property.
        userLevel = predefineRepository.userLevels
        // cities emits nothing until loadSearch is called for the first time.
        cities = _searchCities.switchMap {
            predefineRepository.loadListCities(it)
        }
        listSkinType = predefineRepository.getListSkinType()
        listSkinTone = predefineRepository.getListSkinTone()
        listSkinUndertone = predefineRepository.getListSkinUnderTone()
        lisHairType = predefineRepository.getListHairType()
        listHairColor = predefineRepository.getListHairColor()
        listHijab = predefineRepository.getListHijab()
        listHairConcern = predefineRepository.getListHairConcern()
        listSkinConcerns = predefineRepository.getListSkinConcern()
        listBodyConcerns = predefineRepository.getListBodyConcern()
    }

    /**
     * postValue may be called from any thread. If several searches are posted before the main
     * thread runs, only the last one reaches switchMap. The empty default searches with a blank
     * string.
     */
    fun loadSearch(search:String="") {
        _searchCities.postValue(search)
    }
}
