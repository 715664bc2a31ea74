/*
 * Stores predefined reference data (categories, beauty attributes, cities, age ranges, user
 * levels) in the local database and exposes it to the UI as LiveData. Each query LiveData is
 * driven by a private trigger: a caller sets or posts a value, and switchMap swaps in a fresh
 * LiveData from the repository. Writes go the other way: insert splits a Predefine into three
 * background coroutines that store each list through PredefineRepository. All coroutines are tied
 * to viewModelScope, so pending inserts are cancelled when the ViewModel is cleared.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.AgeRange
import com.galtania.android.application.entity.Category
import com.galtania.android.application.entity.City
import com.galtania.android.application.entity.UserLevel
import com.galtania.android.application.entity.beauty.BodyConcerns
import com.galtania.android.application.entity.beauty.HairColor
import com.galtania.android.application.entity.beauty.HairConcerns
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.IsHijab
import com.galtania.android.application.entity.beauty.SkinConcerns
import com.galtania.android.application.entity.beauty.SkinTone
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.android.application.entity.beauty.SkinUndertone
import com.galtania.android.application.model.Predefine
import com.galtania.android.business.repository.PredefineRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PredefineViewModel : AmViewModel() {
    /**
     * The three DAOs come from the same database call, and the repository needs all three to serve
     * every query below.
     */
    private val categoryDao = AmDatabase.database(context, viewModelScope).category()
    private val beautyDao=AmDatabase.database(context,viewModelScope).beauty()
    private val predefineDao = AmDatabase.database(context, viewModelScope).predefine()
    private var predefineRepository = PredefineRepository(categoryDao,beautyDao,predefineDao)

    private val _predefined= MutableLiveData<String>()
    private val _searchCities = MutableLiveData<String>()
    private val _tabId = MutableLiveData<String>()
    private val _tabIdbyInt = MutableLiveData<Int>()
    private val _tabValue = MutableLiveData<String>()
    private val _parent = MutableLiveData<String>()

    /**
     * The trigger's string is ignored and only the emission matters, so each call to predefined()
     * reloads the whole Predefine.
     */
    val predefined = _predefined.switchMap { predefineRepository.predefine() }
    /**
     * These lists are read straight from the repository with no trigger, so they start loading as
     * soon as the UI observes them.
     */
    val userLevel = predefineRepository.userLevels
    val cities = _searchCities.switchMap { predefineRepository.loadListCities(it) }
    val listSkinType = predefineRepository.listSkinType
    val listSkinTone = predefineRepository.listSkinTone
    val listSkinUndertone = predefineRepository.listSkinUnderTone
    val lisHairType = predefineRepository.listHairType
    val listHairColor = predefineRepository.listHairColor
    val listHijab = predefineRepository.listHijab
    val listHairConcern = predefineRepository.listHairConcern
    val listSkinConcerns = predefineRepository.listSkinConcern
    val listBodyConcerns = predefineRepository.listBodyConcern
    val tabId=_tabId.switchMap {
        predefineRepository.getTabId(it)
    }
    val tabIdbyInt=_tabIdbyInt.switchMap {
        predefineRepository.getTabIdByInt(it)
    }
    /**
     * The posted string is not used. The query reads categoryId instead, which getTab sets before
     * posting, so the switchMap sees the id from the latest getTab call when the post is
     * delivered.
     */
    val tabValue = _tabValue.switchMap { predefineRepository.getTabValue(categoryId) }


    /**
     * The posted data is ignored here too; each post to _parent just reruns getParent().
     */
    val parent = _parent.switchMap {
        predefineRepository.getParent()
    }

    /**
     * The tabValue lambda above reads this field only when _tabValue emits, and by then
     * construction has already set it.
     */
    private var categoryId = 0
    // Emits a random character so the switchMap triggers a fresh load
    fun predefined(){
        // Uses value rather than postValue, so this must be called on the main thread.
        _predefined.value= "predefined".random().toString()
    }
    /**
     * Categories, beauty data and the remaining lists are written by three separate IO coroutines.
     * There is no order between the three groups, and insert returns before any write finishes.
     */
    fun insert(predefine: Predefine) {
        addCategories(predefine.categories)
        addBeauty(
            predefine.bodyConcerns, predefine.hairColor, predefine.hairConcerns, predefine.hairType,
            predefine.isHijab, predefine.skinConcerns, predefine.skinTone, predefine.skinType,
            predefine.skinUndertone
        )
        addPredefine(predefine.ageRange, predefine.city, predefine.userLevel)
    }

    /**
     * A null list is skipped, and the three writes inside this coroutine run one after another.
     */
    private fun addPredefine(
        ageRange: List<AgeRange>?, city: List<City>?,
        userLevel: List<UserLevel>?
    ) = viewModelScope.launch(Dispatchers.IO) {
        ageRange?.let { predefineRepository.insertAgeRanges(it) }
        city?.let { predefineRepository.insertCities(it) }
        userLevel?.let { predefineRepository.insertUserLevels(it) }
    }

    private fun addBeauty(
        bodyConcerns: List<BodyConcerns>?, hairColor: List<HairColor>?,
        hairConcerns: List<HairConcerns>?, hairType: List<HairType>?,
        isHijab: List<IsHijab>?, skinConcerns: List<SkinConcerns>?,
        skinTone: List<SkinTone>?, skinType: List<SkinType>?, skinUndertone: List<SkinUndertone>?
    ) = viewModelScope.launch(Dispatchers.IO) {
        bodyConcerns?.let { predefineRepository.insertBodyConcerns(it) }
        hairColor?.let { predefineRepository.insertHairColor(it) }
        hairConcerns?.let { predefineRepository.insertHairConcerns(it) }
        hairType?.let { predefineRepository.insertHairType(it) }
        isHijab?.let { predefineRepository.insertIsHijab(it) }
        skinConcerns?.let { predefineRepository.insertSkinConcerns(it) }
        skinTone?.let { predefineRepository.insertSkinTones(it) }
        skinType?.let { predefineRepository.insertSkinType(it) }
        skinUndertone?.let { predefineRepository.insertSkinUndertones(it) }
    }

    /**
     * Walks at most five levels, covering each root category and four levels of subs. Every parent
     * is inserted before its children, and a null subs list ends that branch.
     */
    private fun addCategories(categories: List<Category>?) =
        viewModelScope.launch(Dispatchers.IO) {
            categories?.let {
                it.forEach {
                    predefineRepository.insertCategory(it)
                    it.subs?.forEach {
                        predefineRepository.insertCategory(it)
                        it.subs?.forEach {
                            predefineRepository.insertCategory(it)
                            it.subs?.forEach {
                                predefineRepository.insertCategory(it)
                                it.subs?.forEach {
                                    predefineRepository.insertCategory(it)
                                }
                            }
                        }
                    }
                }
            }
        }

    fun loadSearch(search: String = "") {
        // postValue lets this be called off the main thread. The cities switchMap then queries the
        // repository with the search text.
        _searchCities.postValue(search)
    }
    fun getCategory() {
        // Without an argument, the tab lookup uses the fixed key "firstShoot".
        _tabId.postValue("firstShoot")
    }
    fun getCategory(category: String) {
        _tabId.postValue(category)
    }
    /**
     * Int keys go through a separate trigger and getTabIdByInt, so tabId and tabIdbyInt update
     * independently of each other.
     */
    fun getCategory(category: Int) {
        _tabIdbyInt.postValue(category)
    }
    fun getTab(id: Int) {
        categoryId = id
        _tabValue.postValue("$id")
    }
    fun parent( data:String) {
        _parent.postValue(data)
    }
}
