/*
 * Builds VariantsBrandViewModel for ViewModelProvider, passing in the two use cases and the
 * dispatcher provider it needs through its constructor.
 */
package com.galtania.fdcore.business.viewmodel.product.brand

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.product.GetProductList
import com.galtania.fdcore.business.usecase.treatment.GetTreatmentList

class VariantsBrandViewModelFactory(private val getProductList: GetProductList,
                                    private val getTreatmentList: GetTreatmentList,
                                    private val dispatcher: DispatcherProvider) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares exact classes, so a subclass or any other ViewModel type raises
        // IllegalArgumentException.
        if (modelClass != VariantsBrandViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast to T holds because modelClass was just matched to
        // VariantsBrandViewModel.
        return VariantsBrandViewModel(getProductList, getTreatmentList, dispatcher) as T
    }
}
