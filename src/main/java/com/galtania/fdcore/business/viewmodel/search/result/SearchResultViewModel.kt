/*
 * Exposes two independent requests to the UI as StateFlows: a search driven by a map of query
 * parameters, and saving a keyword to history. Each call launches a coroutine on the main
 * dispatcher and marks its flow as loading. It then runs the use case's flow on the io dispatcher
 * and writes the emitted payload, any caught error and the end of loading into the matching
 * MutableStateFlow. Searches share searchJob so that a new search cancels the one before it, while
 * history saves are not tracked and may overlap.
 */
package com.galtania.fdcore.business.viewmodel.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDInitiate
import com.galtania.commons.network.base.state.FDResources
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.fdcore.business.usecase.search.history.AddHistory
import com.galtania.fdcore.business.usecase.search.result.GetSearchResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchResultViewModel(
    private val getSearchResult: GetSearchResult,
    private val addHistoryUseCase: AddHistory,
    private val dispatcher: DispatcherProvider) : ViewModel()
{
    // search results
    private val _searchResult = MutableStateFlow<FDResources<PayloadResponse<SearchResult>>>(FDInitiate())
    /**
     * Read-only view of _searchResult, which holds FDInitiate until the first search runs.
     */
    val searchResult: StateFlow<FDResources<PayloadResponse<SearchResult>>> = _searchResult

    /**
     * Job of the latest non-null search; each later non-null search cancels it and replaces it.
     */
    private var searchJob: Job? = null

    fun getSearchResult(query : HashMap<String, String>?) {
        // A null query neither cancels nor replaces the running search, since its coroutine
        // returns at once, so the earlier search and its state stay in place.
        if (query != null) searchJob?.cancel()
        viewModelScope.launch(dispatcher.main()) {
            if (query == null)
                return@launch

            _searchResult.isLoading(true)
            val result = getSearchResult.invoke(query)

            result
                .flowOn(dispatcher.io())
                .catch { e ->
                    _searchResult.isError(e)
                }
                .onCompletion { cause ->
                    // onCompletion runs after success and after a caught error. A search cancelled
                    // by a newer one leaves the loading state to that newer search.
                    if (cause !is CancellationException) _searchResult.isLoading(false)
                }
                .collect {
                    _searchResult.isSuccess(it)
                }

        }.also { if (query != null) searchJob = it }
    }

    // add history
    private val _addHistory = MutableStateFlow<FDResources<PayloadResponse<String>>>(FDInitiate())
    val addHistory: StateFlow<FDResources<PayloadResponse<String>>> = _addHistory

    fun addHistory(keyword : String) {
        viewModelScope.launch(dispatcher.main()) {
            _addHistory.isLoading(true)
            val result = addHistoryUseCase.invoke(keyword)
            result
                .flowOn(dispatcher.io())
                .catch { e ->
                    _addHistory.isError(e)
                }.onCompletion {
                    // Unlike the search, loading is cleared on every completion, including
                    // cancellation.
                    _addHistory.isLoading(false)
                }
                .collect {
                    _addHistory.isSuccess(it)
                }
        }
    }
}
