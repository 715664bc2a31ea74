/*
 * Builds SearchResultViewModel for a ViewModelProvider, passing on the two use cases and the
 * dispatcher provider it was given; any other requested class raises IllegalArgumentException.
 */
package com.galtania.fdcore.business.viewmodel.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.search.history.AddHistory
import com.galtania.fdcore.business.usecase.search.result.GetSearchResult

class SearchResultViewModelFactory(
    private val getSearchResult: GetSearchResult,
    private val addHistory: AddHistory,
    private val dispatcher: DispatcherProvider) : ViewModelProvider.Factory {

    /**
     * The cast cannot fail, because that branch matches only when modelClass equals
     * SearchResultViewModel exactly, so subclasses also reach the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {

            SearchResultViewModel::class.java ->
                SearchResultViewModel(getSearchResult,addHistory, dispatcher) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
