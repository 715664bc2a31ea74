/*
 * Creates VariantsViewModel from six use cases (product list, treatment list, category, filter
 * types, shades and variant search suggestion) plus a dispatcher, when a ViewModelProvider
 * requests it.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.category.GetCategory
import com.galtania.domain.fdbr.usecase.filter.GetFilterTypes
import com.galtania.domain.fdbr.usecase.filter.GetShades
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList
import com.galtania.main.ui.product.product.VariantsViewModel

class VariantsViewModelFactory(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val getCategory: GetCategory,
    private val getFilterTypes: GetFilterTypes,
    private val getShades: GetShades,
    private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == VariantsViewModel::class.java) {
            // Arguments follow the ViewModel constructor order with the dispatcher last. The cast
            // to T holds because modelClass matched just above.
            return VariantsViewModel(getProductList, getTreatmentList, getCategory, getFilterTypes, getShades, getSearchVariantSuggestion, dispatcher) as T
        }
        // Reached for every other class, subclasses of VariantsViewModel included.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
