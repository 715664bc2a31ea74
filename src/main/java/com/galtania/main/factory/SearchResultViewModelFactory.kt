/*
 * Creates SearchResultViewModel from the search result and add-history use cases plus a
 * dispatcher, when a ViewModelProvider asks for it.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.main.ui.search.searchresult.SearchResultViewModel

class SearchResultViewModelFactory(
    private val getSearchResult: GetSearchResult,
    private val addHistory: AddHistory,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly; the cast to T holds because the requested class equals
        // SearchResultViewModel.
        if (modelClass == SearchResultViewModel::class.java) {
            return SearchResultViewModel(getSearchResult, addHistory, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
