/*
 * Builds CategoryListViewModel instances for a ViewModelProvider, passing in the two category use
 * cases and the dispatcher provider that the factory holds. A request for any other class throws
 * IllegalArgumentException.
 */
package com.galtania.fdcore.business.viewmodel.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.category.GetCategory
import com.galtania.fdcore.business.usecase.category.GetCategoryList

class CategoryListViewModelFactory(
    private val getCategoryList : GetCategoryList,
    private val getCategory : GetCategory,
    private val dispatcher : DispatcherProvider
) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality is used here, so a subclass of CategoryListViewModel is rejected as
        // well.
        if (modelClass == CategoryListViewModel::class.java) {
            // The cast holds because modelClass has just matched CategoryListViewModel.
            @Suppress("UNCHECKED_CAST")
            return CategoryListViewModel(getCategoryList , getCategory , dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
