/*
 * Creates FilterV2ViewModel from GetCategoryList and a dispatcher for a ViewModelProvider; the V2
 * ViewModel is the only class it accepts.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.main.ui.filter.FilterV2ViewModel

class FilterViewModelFactory(
    private val getCategoryList: GetCategoryList,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality applies, so requesting anything else, including a subclass, throws
        // below.
        if (modelClass == FilterV2ViewModel::class.java) {
            return FilterV2ViewModel(getCategoryList, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
