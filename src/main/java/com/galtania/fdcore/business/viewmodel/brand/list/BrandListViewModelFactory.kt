/*
 * Lets a ViewModelProvider create BrandListViewModel, passing the two brand-list use cases and the
 * dispatcher held by this factory; each create call returns a new instance.
 */
package com.galtania.fdcore.business.viewmodel.brand.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.brand.GetBrandList
import com.galtania.fdcore.business.usecase.brand.GetTopBrandList

class BrandListViewModelFactory(
    private val getBrandList: GetBrandList,
    private val getTopBrandList: GetTopBrandList,
    private val dispatcher: DispatcherProvider
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class, including a subclass, throws instead of being cast.
        if (modelClass != BrandListViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")
        return BrandListViewModel(getBrandList, getTopBrandList, dispatcher) as T
    }
}
