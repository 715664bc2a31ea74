/*
 * Holds the filter screen's selection state and loads the option lists it offers. `getDataConfig`
 * combines the category list with skin type, skin concern and age range lists from the local
 * predefine store, caches them in the `*Config` fields and signals the outcome through
 * `_filterConfig`. UI actions then toggle flags or add and remove items in the shared
 * `filterData`, and the `get*Updated` methods copy that selection back onto the cached option
 * objects before display. `resetDataSelected` and `updateDataBaseOnBeautyProfile` rewrite the
 * selection wholesale, both starting from the same review-filter clearing step.
 */
package com.galtania.main.ui.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.enums.BeautyProfileEnum
import com.galtania.commons.enums.CategoryConditionEnum
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.data.fdauth.GuestModeRepository
import com.galtania.data.fdprofile.repository.PredefineRepository
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.filter.Filter
import com.galtania.domain.fdbr.model.filter.FilterConfig
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FilterV2ViewModel(
    private val getCategoryList: GetCategoryList,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Starts in `FDLoading(true)` until `getDataConfig` reports success or an error.
     */
    private val _filterConfig: MutableStateFlow<FDResources<PayloadShared<Any>>> =
        MutableStateFlow(FDLoading(true))
    /**
     * Exposes the same `MutableStateFlow` instance as `_filterConfig`, not a read-only view.
     */
    val filterConfig: MutableStateFlow<FDResources<PayloadShared<Any>>> = _filterConfig
    var filterPageType: String = FilterPageEnum.BRAND.value
    var categoriesConfig: List<CategoryV2> = emptyList()
    var skinTypeConfig: List<SkinType> = emptyList()
    var skinConcernConfig: List<SkinConcerns> = emptyList()
    var ageRangeConfig: List<AgeRange> = emptyList()
    /**
     * Single mutable selection object that every select, filter and reset method below writes into
     * in place.
     */
    var filterData: FilterData = FilterData()
    var isNeedBeautyProfileSection: Boolean = true

    /* Beauty profile */
    private val predefineRepository =
        PredefineRepository(
            FdDatabase.database(ApplicationProviderUtils.get(), viewModelScope).beauty(),
            FdDatabase.database(ApplicationProviderUtils.get(), viewModelScope).predefine()
        )


    /* Selected Action*/
    fun selectBeautyId() {
        // Like the two methods below, each call flips the flag, so two calls return it to its
        // earlier value.
        filterData.isBeautyIdSelected = !filterData.isBeautyIdSelected
    }

    fun selectOnlyReviewPhoto() {
        filterData.isOnlyReviewPhoto = !filterData.isOnlyReviewPhoto
    }

    fun selectFDS() {
        filterData.isAvailableFdsSelected = !filterData.isAvailableFdsSelected
    }

    /**
     * The login check runs first, so a logged-out user gets `GUEST` even when `user` holds a full
     * profile.
     */
    fun checkBeautyProfile(user: User?): BeautyProfileEnum {
        val userRepository = GuestModeRepository()
        val isLogin = userRepository.getIsUserLogin()

        if (isLogin.not()) return BeautyProfileEnum.GUEST

        if (isBeautyProfileComplete(user).not()) {
            return BeautyProfileEnum.INCOMPLETE
        }
        return BeautyProfileEnum.COMPLETED
    }

    /**
     * A profile counts as complete only with tone, undertone and skin type set and all three
     * concern lists non-empty; hair type, hair colour and hijab are not checked here.
     */
    private fun isBeautyProfileComplete(user: User?): Boolean {
        if (user == null) return false

        if (user.skinTone == null) return false
        if (user.skinUnderTone == null) return false
        if (user.skinType == null) return false

        if (user.skinConcerns.isNullOrEmpty()) return false
        if (user.bodyConcerns.isNullOrEmpty()) return false
        if (user.hairConcerns.isNullOrEmpty()) return false

        return true
    }

    fun getDataConfig() {
        viewModelScope.launch(dispatcher.main()) {
            // `combine` emits nothing until each of the four flows has emitted once, then emits
            // again whenever any of them does; a null `data` becomes an empty list.
            val combineResources = combine(
                getCategoryList(CategoryConditionEnum.PARENT_LOCAL_ONLY),
                predefineRepository.getListSkinTypeSync(),
                predefineRepository.getListSkinConcernSync(),
                predefineRepository.getListAgeRange()
            ) { category, skinType, skinConcern, ageRange ->
                FilterConfig(
                    category = category.data.orEmpty(),
                    skinType = skinType.data.orEmpty(),
                    skinConcern = skinConcern.data.orEmpty(),
                    ageRange = ageRange.data.orEmpty()
                )
            }.flowOn(dispatcher.io())
                .catch {
                    // An exception from any source ends the collection, so the cached config lists
                    // keep whatever the last successful emission set.
                    _filterConfig.isError(it)
                }.collect {
                    // `flowOn` moves only the upstream sources to the IO dispatcher; this block
                    // runs on the main dispatcher launched above.
                    categoriesConfig = it.category
                    skinTypeConfig = it.skinType
                    skinConcernConfig = it.skinConcern
                    ageRangeConfig = it.ageRange
                    // Success is recorded before the loading flag is cleared, and this repeats on
                    // every later emission.
                    _filterConfig.isSuccess(PayloadShared())
                    _filterConfig.isLoading(false)
                }
        }

    }


    /**
     * Selecting adds without checking for an existing id, so selecting the same skin type twice
     * stores two entries; deselecting removes every entry with that id, e.g. [id 3, id 3] becomes
     * [].
     */
    fun filterSKinType(skinType: SkinType) {
        if (skinType.selected)
            filterData.skinTypeList.add(skinType)
        else {
            if (filterData.skinTypeList.isNullOrEmpty()) return
            filterData.skinTypeList.removeAll { it.id == skinType.id }
        }
    }

    /**
     * Same add-or-remove-by-id rule as `filterSKinType`, applied to categories.
     */
    fun filterCategory(category: CategoryV2) {
        if (category.isSelected)
            filterData.categoryList.add(category)
        else {
            if (filterData.categoryList.isNullOrEmpty()) return
            filterData.categoryList.removeAll { it.id == category.id }
        }
    }

    /**
     * Same add-or-remove-by-id rule as `filterSKinType`, applied to skin concerns.
     */
    fun filterSkinConcern(skinConcern: SkinConcerns) {
        if (skinConcern.selected)
            filterData.skinConcernList.add(skinConcern)
        else {
            if (filterData.skinConcernList.isNullOrEmpty()) return
            filterData.skinConcernList.removeAll { it.id == skinConcern.id }
        }
    }

    fun filterAgeRange(ageRange: AgeRange) {
        // Age range is single-choice: selecting replaces any earlier choice, and deselecting
        // clears it whatever id was passed.
        filterData.ageRange = if (ageRange.isSelected) ageRange else null
    }

    /**
     * Only the first entry with a matching id is updated; a null list or an unknown id leaves
     * everything unchanged. The five methods below follow the same rule for their own review
     * lists.
     */
    fun filterSkinTypeReview(skinType: Filter) {
        filterData.filterReview.skinType?.find { it.id == skinType.id }?.active = skinType.active
    }

    fun filterSkinToneReview(skinTone: Filter) {
        filterData.filterReview.skinTone?.find { it.id == skinTone.id }?.active = skinTone.active
    }

    fun filterSkinUndertoneReview(skinUndertone: Filter) {
        filterData.filterReview.skinUndertone?.find { it.id == skinUndertone.id }?.active =
            skinUndertone.active
    }

    fun filterHairTypeReview(hairType: Filter) {
        filterData.filterReview.hairType?.find { it.id == hairType.id }?.active = hairType.active
    }

    fun filterColoredHairReview(coloredHair: Filter) {
        filterData.filterReview.coloredHair?.find { it.id == coloredHair.id }?.active =
            coloredHair.active
    }

    fun filterHijabReview(hijab: Filter) {
        filterData.filterReview.hijab?.find { it.id == hijab.id }?.active = hijab.active
    }

    /**
     * Sets `isSelected` on the cached config objects themselves and returns a new list holding
     * those same objects; e.g. config ids [1, 2, 3] with selected ids [2] gives only id 2 marked.
     */
    fun getCategoriesUpdated(): List<CategoryV2> {
        val list = mutableListOf<CategoryV2>()
        categoriesConfig.forEach { category ->
            val item = filterData.categoryList.find {
                it.id == category.id
            }
            category.isSelected = item != null
            list.add(category)
        }
        return list
    }

    /**
     * Same in-place marking as `getCategoriesUpdated`, matching skin types by id.
     */
    fun getSkinTypeUpdated(): List<SkinType> {
        val list = mutableListOf<SkinType>()
        skinTypeConfig.forEach { skinType ->
            val item = filterData.skinTypeList.find {
                it.id == skinType.id
            }
            skinType.selected = item != null
            list.add(skinType)
        }
        return list
    }

    /**
     * Same in-place marking, matching skin concerns by id; the lambda name `skinTypes` refers to
     * selected concern items.
     */
    fun getSkinConcernUpdated(): List<SkinConcerns> {
        val list = mutableListOf<SkinConcerns>()
        skinConcernConfig.forEach {
            val item = filterData.skinConcernList.find { skinTypes ->
                skinTypes.id == it.id
            }
            it.selected = item != null
            list.add(it)
        }
        return list
    }

    fun getAgeRangeUpdated(): List<AgeRange> {
        val list = mutableListOf<AgeRange>()
        ageRangeConfig.forEach {
            // Marks at most the entries whose id equals the chosen age range's id, and clears all
            // the others.
            it.isSelected = it.id == filterData.ageRange?.id.orZero()
            list.add(it)
        }
        return list
    }

    /**
     * Returns every selection to its default, including the review filters and the cached config
     * flags.
     */
    fun resetDataSelected() {
        unSelectedOptionalFilterReview()
        filterData.ageRange = null
        filterData.isBeautyIdSelected = false
        filterData.isAvailableFdsSelected = false
        filterData.isOnlyReviewPhoto = false
        // Replaces the rating selection with a new empty set rather than clearing it in place.
        filterData.ratingList = emptySet()
        // Flags are cleared, then categoryList, skinTypeList, skinConcernList and brandList are
        // emptied.
        filterData.categoryList.forEach {
            // Items are unflagged before their lists are cleared, because clearing would drop the
            // references needed to reach them.
            it.isSelected = false
        }
        filterData.skinTypeList.forEach {
            it.selected = false
        }
        filterData.skinConcernList.forEach {
            it.selected = false
        }
        filterData.categoryList.clear()
        filterData.skinTypeList.clear()
        filterData.skinConcernList.clear()
        filterData.brandList.clear()
        // `categoriesConfig` is not reset here; `getCategoriesUpdated` unmarks its entries once
        // `categoryList` is empty.
        skinTypeConfig.forEach {
            it.selected = false
        }
        skinConcernConfig.forEach {
            it.selected = false
        }
        ageRangeConfig.forEach {
            it.isSelected = false
        }
    }

    /**
     * All review filters are cleared first, so only an entry whose id equals the user's field
     * stays active; e.g. `user.skinType` = 2 activates only the skin type entry with id 2.
     */
    fun updateDataBaseOnBeautyProfile(user: User) {
        unSelectedOptionalFilterReview()
        filterData.filterReview.skinType?.forEach {
            it.active = it.id == user.skinType
        }
        filterData.filterReview.skinTone?.forEach {
            it.active = it.id == user.skinTone
        }
        filterData.filterReview.skinUndertone?.forEach {
            it.active = it.id == user.skinUnderTone
        }
        filterData.filterReview.hairType?.forEach {
            it.active = it.id == user.hairType
        }
        filterData.filterReview.coloredHair?.forEach {
            it.active = it.id == user.hairColor
        }
        filterData.filterReview.hijab?.forEach {
            it.active = it.id == user.hijab
        }
    }

    /**
     * Shared first step of `resetDataSelected` and `updateDataBaseOnBeautyProfile`; review lists
     * that are null are skipped.
     */
    private fun unSelectedOptionalFilterReview() {
        filterData.filterReview.skinType?.forEach {
            it.active = false
        }
        filterData.filterReview.skinTone?.forEach {
            it.active = false
        }
        filterData.filterReview.skinUndertone?.forEach {
            it.active = false
        }
        filterData.filterReview.hairType?.forEach {
            it.active = false
        }
        filterData.filterReview.coloredHair?.forEach {
            it.active = false
        }
        filterData.filterReview.hijab?.forEach {
            it.active = false
        }
    }
}
