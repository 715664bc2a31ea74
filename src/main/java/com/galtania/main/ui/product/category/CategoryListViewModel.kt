/*
 * Loads category data for a screen and exposes it as three state flows: the parent list, a child
 * list by slug, and a single child category by slug. Each flow starts as FDLoading(true), so
 * observers see a loading state before any request runs. Each public method launches a coroutine
 * in viewModelScope on the main dispatcher, while the use-case flow runs upstream on the IO
 * dispatcher via flowOn. Every call starts a new collector, so repeated calls can run at the same
 * time and write to the same flow.
 */
package com.galtania.main.ui.product.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.CategoryConditionEnum
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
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
    private val _parentCategoryList =
        MutableStateFlow<FDResources<PayloadShared<List<CategoryV2>>>>(FDLoading(true))
    val parentCategoryList: StateFlow<FDResources<PayloadShared<List<CategoryV2>>>> get() = _parentCategoryList

    private val _childCategoryList =
        MutableStateFlow<FDResources<PayloadShared<List<CategoryV2>>>>(FDLoading(true))
    val childCategoryList: StateFlow<FDResources<PayloadShared<List<CategoryV2>>>> get() = _childCategoryList

    private val _childCategory =
        MutableStateFlow<FDResources<PayloadShared<CategoryV2>>>(FDLoading(true))
    val childCategory: StateFlow<FDResources<PayloadShared<CategoryV2>>> get() = _childCategory

    fun getParentCategoryList() {
        // Launching in viewModelScope cancels the collection when the ViewModel is cleared.
        viewModelScope.launch(dispatcher.main()) {
            // The loading state is set before the request starts, so a refresh after an earlier
            // result shows loading again.
            _parentCategoryList.isLoading(true)

            getCategoryList.invoke(CategoryConditionEnum.PARENT_REMOTE_LOCAL)
                .flowOn(dispatcher.io())
                .catch {
                    _parentCategoryList.isError(it)
                }
                .onCompletion {
                    // This block sits after catch, so it also runs after an upstream exception has
                    // been handled, and on cancellation.
                    _parentCategoryList.isLoading(false)
                }
                .collect {
                    // Only responses whose meta code falls in the success range count as success;
                    // others are passed on together with their meta.
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _parentCategoryList.isSuccess(it)
                    } else {
                        _parentCategoryList.isErrorFromMeta(it.meta, it)
                    }
                }
        }
    }

    fun getChildCategoryList(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            // This flow does not toggle loading, so it keeps its previous state until the first
            // emission or error arrives.
            getCategoryList.invoke(CategoryConditionEnum.CHILD_LOCAL, slug)
                .flowOn(dispatcher.io())
                .catch {
                    _childCategoryList.isError(it)
                }
                .collect {
                    if (it.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
                        _childCategoryList.isSuccess(it)
                    } else {
                        _childCategoryList.isErrorFromMeta(it.meta, it)
                    }
                }
        }
    }

    fun getChildCategory(slug: String) {
        viewModelScope.launch(dispatcher.main()) {
            getCategory.invoke(slug, false)
                .flowOn(dispatcher.io())
                .catch {
                    _childCategory.isError(it)
                }
                .collect {
                    // Every emission is treated as success here, with no meta code check, unlike
                    // the two list loaders.
                    _childCategory.isSuccess(it)
                }
        }
    }
}
