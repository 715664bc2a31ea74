/*
 * Supplies BrandDetailViewModel to a ViewModelProvider, built from the GetBrand use case and a
 * DispatcherProvider kept in this factory.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.brand.GetBrand
import com.galtania.main.ui.branddetail.BrandDetailViewModel

class BrandDetailViewModelFactory(
    private val getBrand: GetBrand,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class matches; subclasses and other ViewModels reach the exception below,
        // whose message omits the class name.
        if (modelClass == BrandDetailViewModel::class.java) {
            return BrandDetailViewModel(getBrand, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
