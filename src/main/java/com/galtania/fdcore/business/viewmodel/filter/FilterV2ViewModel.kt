/*
 * Keeps the state of a filter screen: an applied FilterData, a draft copy that the selection
 * methods edit, and three lists loaded as loading/success/error resources. The screen edits
 * tempFilterData through the toggle and set methods, and applyFilter then turns the draft into
 * filterData. Skin types and skin concerns come from a PredefineRepository built on the app
 * database. Parent categories come from the GetCategoryList use case. Each loader collects its
 * flow on the main dispatcher, runs the upstream work on IO, and writes its results into its own
 * MutableStateFlow.
 */
package com.galtania.fdcore.business.viewmodel.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.CategoryConditionEnum
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDLoading
import com.galtania.commons.network.base.state.FDResources
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.filter.FilterData
import com.galtania.fdcore.business.repository.GuestModeRepository
import com.galtania.data.fdprofile.repository.PredefineRepository
import com.galtania.fdcore.business.usecase.category.GetCategoryList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class FilterV2ViewModel(
    private val getCategoryList: GetCategoryList,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {
    /**
     * Each list starts in FDLoading(true), so the screen shows loading until the matching get
     * method has run and completed.
     */
    private val _parentCategoryList =
        MutableStateFlow<FDResources<PayloadResponse<List<CategoryV2>>>>(FDLoading(true))
    val parentCategoryList = _parentCategoryList

    private val _skinConcernList =
        MutableStateFlow<FDResources<PayloadResponse<List<SkinConcerns>>>>(FDLoading(true))
    val skinConcernList = _skinConcernList

    private val _skinTypeList =
        MutableStateFlow<FDResources<PayloadResponse<List<SkinType>>>>(FDLoading(true))
    val skinTypeList: StateFlow<FDResources<PayloadResponse<List<SkinType>>>> = _skinTypeList

    /**
     * The applied filter. It changes only in applyFilter.
     */
    var filterData: FilterData = FilterData()

    /**
     * The draft filter. The select, set and reset methods change only this value, so they can be
     * abandoned without touching filterData.
     */
    var tempFilterData: FilterData = FilterData()

    /**
     * Built when the ViewModel is created. The database is opened with viewModelScope, which ties
     * it to this ViewModel's lifetime.
     */
    private val predefineRepository =
        PredefineRepository(
            beautyDao = FdDatabase
                .database(ApplicationProviderUtils.get(), viewModelScope)
                .beauty()
        )

    fun applyFilter() {
        // Commits the draft by copying it, so later toggles on tempFilterData act on a different
        // object from filterData.
        filterData = tempFilterData.copy()
    }

    fun selectBeautyId() {
        tempFilterData.isBeautyIdSelected = !tempFilterData.isBeautyIdSelected
    }

    fun selectFDS() {
        tempFilterData.isAvailableFdsSelected = !tempFilterData.isAvailableFdsSelected
    }

    fun setCategorySelected(category: List<CategoryV2>) {
        // Refills the draft's existing list in place rather than assigning a new one. An empty
        // argument leaves the selection empty.
        val categoryList = tempFilterData.categoryList
        categoryList.clear()
        categoryList.addAll(category)
    }

    fun setSkinTypeSelected(skinType: List<SkinType>) {
        val skinTypeList = tempFilterData.skinTypeList
        skinTypeList.clear()
        skinTypeList.addAll(skinType)
    }

    fun setSkinConcernSelected(skinConcern: List<SkinConcerns>) {
        val skinConcernList = tempFilterData.skinConcernList
        skinConcernList.clear()
        skinConcernList.addAll(skinConcern)
    }

    /**
     * The login check comes first, so a user who is not logged in is GUEST even when user is null
     * or complete. A logged-in user with a null user object is INCOMPLETE.
     */
    fun checkBeautyProfile(user: User?): BeautyProfile {
        if (!GuestModeRepository().getIsUserLogin()) {
            return BeautyProfile.GUEST
        }

        val isBeautyProfileComplete = isBeautyProfileComplete(user)
        if (!isBeautyProfileComplete) {
            return BeautyProfile.INCOMPLETE
        }

        return BeautyProfile.COMPLETED
    }

    /**
     * Every field checked here must be set, and each of the three concern lists must be non-empty.
     * For example, a user with skinType set but an empty hairConcerns list returns false.
     */
    private fun isBeautyProfileComplete(user: User?): Boolean {
        if (user == null) {
            return false
        }

        if (user.skinTone == null) {
            return false
        }

        if (user.skinUnderTone == null) {
            return false
        }

        if (user.skinType == null) {
            return false
        }

        if (user.skinConcerns.isNullOrEmpty()) {
            return false
        }

        if (user.bodyConcerns.isNullOrEmpty()) {
            return false
        }

        if (user.hairConcerns.isNullOrEmpty()) {
            return false
        }

        return true
    }

    fun reset() {
        // Replaces only the draft with fresh defaults. filterData keeps the last applied values
        // until applyFilter is called again.
        tempFilterData = FilterData()
    }

    enum class BeautyProfile {
        COMPLETED,
        INCOMPLETE,
        GUEST,
    }

    fun getSkinTypeList() {
        // flowOn moves the repository work to IO, while catch, onCompletion and collect run on the
        // main dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            predefineRepository.getListSkinTypeSync()
                .flowOn(dispatcher.io())
                .catch {
                    // Handles an exception thrown upstream. onCompletion still runs afterwards and
                    // clears the loading flag.
                    _skinTypeList.isError(it)
                }
                .onCompletion {
                    _skinTypeList.isLoading(false)
                }
                .collect {
                    // A response is published as success only when its meta code falls in the
                    // success range. Any other code becomes an error built from its errorData.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _skinTypeList.isSuccess(it)
                    } else {
                        _skinTypeList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }

    fun getSkinConcernList() {
        viewModelScope.launch(dispatcher.main()) {
            predefineRepository.getListSkinConcernSync()
                .flowOn(dispatcher.io())
                .catch {
                    _skinConcernList.isError(it)
                }
                .onCompletion {
                    _skinConcernList.isLoading(false)
                }
                .collect {
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _skinConcernList.isSuccess(it)
                    } else {
                        _skinConcernList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }

    fun getParentCategoryList() {
        viewModelScope.launch(dispatcher.main()) {
            // Asks the use case for parent categories with the PARENT_LOCAL_ONLY condition. The
            // result is handled in the same way as the two skin lists above.
            getCategoryList.invoke(CategoryConditionEnum.PARENT_LOCAL_ONLY)
                .flowOn(dispatcher.io())
                .catch {
                    _parentCategoryList.isError(it)
                }
                .onCompletion {
                    _parentCategoryList.isLoading(false)
                }
                .collect {
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _parentCategoryList.isSuccess(it)
                    } else {
                        _parentCategoryList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }
}
