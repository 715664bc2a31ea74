/*
 * Creates CategoryListViewModel from the category list and single category use cases and a
 * DispatcherProvider, when a ViewModelProvider asks for it.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.category.GetCategoryList
import com.galtania.main.ui.product.category.CategoryListViewModel

class CategoryListViewModelFactory(
    private val getCategoryList: GetCategoryList,
    private val getCategory: GetCategory,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == CategoryListViewModel::class.java) {
            // The cast to T holds because modelClass was just matched to CategoryListViewModel;
            // the arguments follow its constructor order.
            return CategoryListViewModel(getCategoryList, getCategory, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
