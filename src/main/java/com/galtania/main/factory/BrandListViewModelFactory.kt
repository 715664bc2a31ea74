/*
 * Creates BrandListViewModel with the brand list and top brand list use cases plus a dispatcher,
 * for use with a ViewModelProvider.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.brand.GetBrandList
import com.galtania.domain.fdbr.usecase.brand.GetTopBrandList
import com.galtania.main.ui.brandhome.BrandListViewModel

class BrandListViewModelFactory(
    private val getBrandList: GetBrandList,
    private val getTopBrandList: GetTopBrandList,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when its store lacks the instance; any class other than
     * BrandListViewModel throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == BrandListViewModel::class.java) {
            return BrandListViewModel(getBrandList, getTopBrandList, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
