/*
 * Runs a search use case and a history-saving use case, each collected on the main dispatcher with
 * its upstream moved to the io dispatcher. Each one's loading, error and success states go into
 * its own state flow, which starts at FDInitiate. Only searches are tracked by a job, so a newer
 * search replaces an older one.
 */
package com.galtania.main.ui.search.searchresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.usecase.search.history.AddHistory
import com.galtania.domain.fdbr.usecase.search.result.GetSearchResult
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchResultViewModel(
    private val getSearchResult: GetSearchResult,
    private val addHistoryUseCase: AddHistory,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private val _searchResult = MutableStateFlow<FDResources<PayloadShared<SearchResult>>>(
        FDInitiate()
    )
    val searchResult: StateFlow<FDResources<PayloadShared<SearchResult>>> = _searchResult

    /**
     * Holds only the latest search launched with a non-null query.
     */
    private var searchJob: Job? = null

    fun getSearchResult(query: HashMap<String, String>?) {
        // A non-null query cancels the previous search so its late results cannot overwrite newer
        // ones. A null query leaves that search running and launches a coroutine that does
        // nothing.
        if (query != null) searchJob?.cancel()
        viewModelScope.launch(dispatcher.main()) {
            query?.let {
                _searchResult.isLoading(true)
                // A cancelled search does not clear the loading state on completion, which leaves
                // clearing it to the search that replaced it.
                getSearchResult.invoke(it)
                    .flowOn(dispatcher.io())
                    .catch { _searchResult.isError(it) }
                    .onCompletion { cause -> if (cause !is CancellationException) _searchResult.isLoading(false) }
                    .collect {
                        _searchResult.isSuccess(it)
                    }
            }
        }.also { if (query != null) searchJob = it }
    }

    private val _addHistory = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val addHistory: StateFlow<FDResources<PayloadShared<String>>> = _addHistory

    fun addHistory(keyword: String) {
        viewModelScope.launch(dispatcher.main()) {
            _addHistory.isLoading(true)
            // History writes are not tracked, so repeated calls run at the same time. Loading is
            // cleared however the flow ends, including on cancellation.
            addHistoryUseCase.invoke(keyword)
                .flowOn(dispatcher.io())
                .catch { _addHistory.isError(it) }
                .onCompletion { _addHistory.isLoading(false) }
                .collect {
                    _addHistory.isSuccess(it)
                }
        }
    }
}
