/*
 * Fetches the predefined reference data from a remote API and exposes it as observable state, and
 * stores and reads reference lists through three optional DAOs. The lists cover categories,
 * cities, user levels, age ranges and beauty attributes. Each DAO is nullable and defaults to
 * null. When a DAO is absent, the insert methods that use it return null and write nothing, and
 * the queries that use it return null instead of LiveData.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData

import com.galtania.android.application.base.AmMutableLiveData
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
import com.galtania.android.application.model.Predefine as AmPredefine
import com.galtania.android.business.api.Predefine
import com.galtania.android.business.dao.BeautyDao
import com.galtania.android.business.dao.CategoryDao
import com.galtania.android.business.dao.PredefineDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

open class PredefineRepository(
    val categoryDao   : CategoryDao? = null,
    val beautyDao     : BeautyDao?   = null,
    val predefineDao  : PredefineDao?   = null
) {
    /**
     * Read once, at construction, from predefineDao, so it stays null if no predefineDao was
     * passed.
     */
    val userLevels = predefineDao?.getNumberUserLevelAll()

    private val api = Predefine.init()

    /**
     * Returns the LiveData at once and fills it in later. If api is null, the caller gets a
     * LiveData whose state is never set.
     */
    open fun predefine() : AmMutableLiveData<AmPredefine> {
        val result = AmMutableLiveData<AmPredefine>()
        api?.let {
            // Loading is set before the request starts, so observers see it first.
            result.isLoading()

            // If observe() yields null, nothing subscribes and the result stays in the loading
            // state.
            it.predefined()
                .observe()
                ?.subscribe(
                    {
                        // A null response is ignored, which leaves the result stuck in loading
                        // rather than success or error.
                        it?.let {
                            result.isSuccess(it)
                        }
                    },
                    {
                        // Any failure from the stream becomes the error state of the same LiveData
                        // the caller already holds.
                        result.isError(it)
                    }
                )
        }

        return result
    }

    /**
     * Changes the passed category in place before storing it, so the caller sees the converted
     * hasShade afterwards. For example, 1.0 becomes 1, true becomes 1, false becomes 0, and an Int
     * passes through untouched.
     */
    suspend fun insertCategory(category: Category) {
        // hasShade may hold a Double or a Boolean; store it as an Int
        if (category.hasShade is Double)  category.hasShade   = (category.hasShade  as Double).toInt()
        if (category.hasShade is Boolean) category.hasShade    = if (category.hasShade as Boolean) 1 else 0

        // Runs after the conversions above, so hasShadeInt() reads the converted value.
        category.itHasShade = category.hasShadeInt()

        // With no categoryDao, the category is still converted but never stored.
        categoryDao?.insert(category)
    }

    /**
     * These insert wrappers forward whole lists and evaluate to null when their DAO is missing.
     */
    suspend fun insertUserLevels(userLevel: List<UserLevel>) =
        predefineDao?.insertUserLevels(userLevel)


    suspend fun insertCities(cities: List<City>) =
        predefineDao?.insertCities(cities)

    suspend fun insertAgeRanges(ageRanges: List<AgeRange>) =
        predefineDao?.insertAgeRanges(ageRanges)

    suspend fun insertBodyConcerns(data: List<BodyConcerns>) =
        beautyDao?.insertBodyConcerns(data)
    suspend fun insertHairColor(data: List<HairColor>) =
        beautyDao?.insertHairColor(data)
    suspend fun insertHairConcerns(data: List<HairConcerns>) =
        beautyDao?.insertHairConcerns(data)
    suspend fun insertHairType(data: List<HairType>) =
        beautyDao?.insertHairType(data)
    suspend fun insertIsHijab(data: List<IsHijab>) =
        beautyDao?.insertIsHijab(data)
    suspend fun insertSkinConcerns(data: List<SkinConcerns>) =
        beautyDao?.insertSkinConcerns(data)
    suspend fun insertSkinTones(data: List<SkinTone>) =
        beautyDao?.insertSkinTones(data)
    suspend fun insertSkinType(data: List<SkinType>) =
        beautyDao?.insertSkinType(data)
    suspend fun insertSkinUndertones(data: List<SkinUndertone>) =
        beautyDao?.insertSkinUndertones(data)

    /**
     * The search text goes to the DAO unchanged, so any matching rules live in the DAO query.
     */
    open fun loadListCities(search: String): LiveData<List<City>>? {
        return predefineDao?.search(search)
    }

    open fun getListSkinType(): LiveData<List<SkinType>>? {
        return beautyDao?.getListSkinType()
    }

    open fun getListSkinTone(): LiveData<List<SkinTone>>? {
        return beautyDao?.getListSkinTone()
    }

    open fun getListSkinUnderTone(): LiveData<List<SkinUndertone>>? {
        return beautyDao?.getListSkinUnderTone()
    }

    open fun getListHairType(): LiveData<List<HairType>>? {
        return beautyDao?.getListHairType()
    }

    open fun getListHairColor(): LiveData<List<HairColor>>? {
        return beautyDao?.getListHairColor()
    }

    open fun getListHijab(): LiveData<List<IsHijab>>? {
        return beautyDao?.getListHijab()
    }

    open fun getListHairConcern(): LiveData<List<HairConcerns>>? {
        return beautyDao?.getListHairConcern()
    }

    open fun getListSkinConcern(): LiveData<List<SkinConcerns>>? {
        return beautyDao?.getListSkinConcern()
    }

    open fun getListBodyConcern(): LiveData<List<BodyConcerns>>? {
        return beautyDao?.getListBodyConcern()
    }

    open fun getTabId(name: String): LiveData<Category>? {
        return categoryDao?.get(name)
    }
    /**
     * Uses the same tabs(categoryId) query as getTabValue, so both return the same data for a
     * given id.
     */
    open fun getTabIdByInt(categoryId: Int): LiveData<List<Category>>? {
        return categoryDao?.tabs(categoryId)
    }

    open fun getTabValue(categoryId: Int): LiveData<List<Category>>? {
        return categoryDao?.tabs(categoryId)
    }

    /**
     * Forwards to getParent() on categoryDao and returns null when no categoryDao was passed.
     */
    open fun getParent(): LiveData<List<Category>>? {
        return categoryDao?.getParent()
    }
}
