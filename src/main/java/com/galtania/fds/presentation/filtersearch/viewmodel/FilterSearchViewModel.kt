/*
 * Holds the state of the filter search screen. It starts loading all categories as soon as it is
 * created and publishes the result in a StateFlow as loading, success or error. It also keeps the
 * current filter data and whether the price range is valid.
 */
package com.galtania.fds.presentation.filtersearch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.model.fds.filter.FilterSearchFDSData
import com.galtania.fdcore.business.usecase.fds.category.GetAllCategoryFDS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FilterSearchViewModel(
    private val getAllCategoryFDS: GetAllCategoryFDS,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * This flag makes initFilterSearch accept only its first call, so later calls don't overwrite
     * edits made since.
     */
    private var isFilterSearchFDSInitiated = false

    var filterSearchFDSData: FilterSearchFDSData = FilterSearchFDSData()

    var isPriceValid: Boolean = true

    private val _allCategoryFds = MutableStateFlow<FDResources<PayloadShared<List<CategoryFDS>>>>(FDInitiate())
    val allCategoryFds: StateFlow<FDResources<PayloadShared<List<CategoryFDS>>>> = _allCategoryFds

    init {
        getAllCategory()
    }

    fun getAllCategory() {
        // Loading is flagged on main, and flowOn moves the use case's upstream work to io. catch
        // turns a thrown exception into the error state, and each emission is marked as success.
        viewModelScope.launch(dispatcher.main()) {
            _allCategoryFds.isLoading(true)
            getAllCategoryFDS()
                .flowOn(dispatcher.io())
                .catch { _allCategoryFds.isError(it) }
                .collect {
                    _allCategoryFds.isSuccess(it)
                }
        }
    }

    fun initFilterSearch(filterSearchFDSData: FilterSearchFDSData) {
        if (isFilterSearchFDSInitiated) return
        this.filterSearchFDSData = filterSearchFDSData
        isFilterSearchFDSInitiated = true
    }

    /**
     * The initiated flag stays set, so initFilterSearch is still ignored after a reset.
     */
    fun resetFilter() {
        filterSearchFDSData = FilterSearchFDSData()
        isPriceValid = true
    }

}
