/*
 * Creates VariantsBrandViewModel from the product list and treatment list use cases plus a
 * dispatcher. VariantsViewModelFactory takes the same two list use cases among others.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.main.ui.product.product.VariantsBrandViewModel

class VariantsBrandViewModelFactory(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality decides; any other class throws below, and the message does not
        // name it.
        if (modelClass == VariantsBrandViewModel::class.java) {
            return VariantsBrandViewModel(getProductList, getTreatmentList, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
