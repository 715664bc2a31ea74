/*
 * Exposes category data to the UI as three state flows, each starting in a loading state before
 * any request is made. Each public method launches a coroutine in viewModelScope on the main
 * dispatcher, runs a use-case flow on the IO dispatcher, and writes what it receives into its own
 * flow through the isLoading, isSuccess, isError and isErrorFromMeta helpers. The two list methods
 * count a response as success only when its meta code falls in the success range, while the
 * single-category method accepts every emission. Each call starts a new collection, so repeated
 * calls all write into the same flow.
 */
package com.galtania.fdcore.business.viewmodel.category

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
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.business.usecase.category.GetCategory
import com.galtania.fdcore.business.usecase.category.GetCategoryList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CategoryListViewModel(
    private val getCategoryList: GetCategoryList,
    private val getCategory: GetCategory,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    /** parent category list **/
    private val _parentCategoryList =
        MutableStateFlow<FDResources<PayloadResponse<List<CategoryV2>>>>(FDLoading(true))
    val parentCategoryList: StateFlow<FDResources<PayloadResponse<List<CategoryV2>>>> =
        _parentCategoryList

    /** child category list **/
    private val _childCategoryList =
        MutableStateFlow<FDResources<PayloadResponse<List<CategoryV2>>>>(FDLoading(true))
    val childCategoryList: StateFlow<FDResources<PayloadResponse<List<CategoryV2>>>> =
        _childCategoryList
    /**
     * Holds one category fetched by slug, and its value is never checked against the meta code.
     */
    private val _childCategory =
        MutableStateFlow<FDResources<PayloadResponse<CategoryV2>>>(FDLoading(true))
    val childCategory: StateFlow<FDResources<PayloadResponse<CategoryV2>>> = _childCategory

    /**
     * Sets loading before the request and clears it in onCompletion, which runs after normal
     * completion, after an error handled by catch, or on cancellation.
     */
    fun getParentCategoryList() {
        viewModelScope.launch(dispatcher.main()) {
            _parentCategoryList.isLoading(true)
            getCategoryList(CategoryConditionEnum.PARENT_REMOTE_LOCAL)
                .flowOn(dispatcher.io())
                .catch { error -> _parentCategoryList.isError(error) }
                .onCompletion { _parentCategoryList.isLoading(false) }
                .collect {
                    // A null meta or a null code makes this comparison false, so such a response
                    // goes to isErrorFromMeta, just as a code outside the SUCCESS range does.
                    if (it.meta?.code
                            ?.let { code -> TypeConstant.RangeResponseType.SUCCESS.contains(code) } == true
                    ) {
                        _parentCategoryList.isSuccess(it)
                    } else {
                        _parentCategoryList.isErrorFromMeta(it.errorData, it)
                    }
                }

        }
    }

    /**
     * Reads children of the given slug with CHILD_LOCAL and never toggles loading, so the flow
     * keeps whatever loading value it last held.
     */
    fun getChildCategoryList(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            getCategoryList(CategoryConditionEnum.CHILD_LOCAL, slug)
                .flowOn(dispatcher.io())
                .catch { error -> _childCategoryList.isError(error) }
                .collect {
                    if (it.meta?.code
                            ?.let { code -> TypeConstant.RangeResponseType.SUCCESS.contains(code) } == true
                    ) {
                        _childCategoryList.isSuccess(it)
                    } else {
                        _childCategoryList.isErrorFromMeta(it.errorData, it)
                    }
                }
        }
    }

    /**
     * Errors thrown upstream are routed by catch to isError on this flow.
     */
    fun getChildCategory(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            getCategory(slug, false)
                .flowOn(dispatcher.io())
                .catch { error -> _childCategory.isError(error) }
                .collect {
                    // Every emitted response is published as success without inspecting meta.
                    _childCategory.isSuccess(it)
                }
        }
    }
}
