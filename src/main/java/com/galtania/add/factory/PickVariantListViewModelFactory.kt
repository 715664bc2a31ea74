/*
 * Creates PickVariantListViewModel instances for ViewModelProvider. Each one gets the product
 * list, treatment list and variant suggestion use cases plus the dispatcher held by this factory.
 */
package com.galtania.add.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.add.review.pickVariant.PickVariantListViewModel
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.product.GetProductList
import com.galtania.domain.fdbr.usecase.suggestion.GetSearchVariantSuggestion
import com.galtania.domain.fdbr.usecase.treatment.GetTreatmentList

class PickVariantListViewModelFactory(
    private val getProductList: GetProductList,
    private val getTreatmentList: GetTreatmentList,
    private val getSearchVariantSuggestion: GetSearchVariantSuggestion,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match uses exact Class equality, so a subclass of PickVariantListViewModel, or any
        // other view model type, falls through to the exception.
        when (modelClass) {
            PickVariantListViewModel::class.java -> {
                // The unchecked cast to T holds because modelClass equals this class in this
                // branch, which makes T PickVariantListViewModel.
                return PickVariantListViewModel(
                    getProductList = getProductList,
                    getTreatmentList = getTreatmentList,
                    getSearchVariantSuggestion = getSearchVariantSuggestion,
                    dispatcher = dispatcher
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
