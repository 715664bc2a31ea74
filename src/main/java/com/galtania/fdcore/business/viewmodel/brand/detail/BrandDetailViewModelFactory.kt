/*
 * Builds BrandDetailViewModel for a ViewModelProvider, handing every instance the same GetBrand
 * and dispatcher held by this factory.
 */
package com.galtania.fdcore.business.viewmodel.brand.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.brand.GetBrand

class BrandDetailViewModelFactory(
    private val getBrand: GetBrand,
    private val dispatcher: DispatcherProvider
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match, so subclasses are rejected too; this check is what makes the
        // unchecked cast below hold.
        if (modelClass != BrandDetailViewModel::class.java)
            throw IllegalArgumentException("Unknown ViewModel class")
        return BrandDetailViewModel(getBrand, dispatcher) as T
    }
}
