/*
 * Backs a search screen with five separate state flows: campaign, default search content, quick
 * search results, selected-history deletion and full-history deletion. Every public method follows
 * the same path. It launches on the main dispatcher and calls isLoading(true) on its own mutable
 * flow. It collects a use-case flow whose upstream work runs on the IO dispatcher, passing each
 * emission to isSuccess and a thrown error to isError, then calls isLoading(false) when collection
 * ends. The flows share no state, so the methods can be called in any order and each only touches
 * its own flow.
 */
package com.galtania.main.ui.search.searchdefault

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.fdbr.usecase.search.history.DeleteHistory
import com.galtania.domain.fdbr.usecase.search.quick.GetQuickSearch
import com.galtania.domain.fdbr.usecase.search.searchdefault.GetSearchDefault
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchDefaultViewModel(private val getSearchCampaign: GetSearchCampaign, private val getSearchDefault: GetSearchDefault,
                             private val getQuickSearch: GetQuickSearch,
                             private val deleteHistory: DeleteHistory,
                             private val dispatcher: DispatcherProvider) : ViewModel() {
    /**
     * Every flow starts as FDInitiate, so an observer sees that value until its matching method is
     * first called.
     */
    private val _searchCampaign = MutableStateFlow<FDResources<PayloadShared<SearchCampaign>>>(FDInitiate())
    val searchCampaign: StateFlow<FDResources<PayloadShared<SearchCampaign>>> = _searchCampaign

    private val _searchDefault = MutableStateFlow<FDResources<PayloadShared<SearchDefault>>>(FDInitiate())
    val searchDefault: StateFlow<FDResources<PayloadShared<SearchDefault>>> = _searchDefault

    private val _quickSearch = MutableStateFlow<FDResources<PayloadShared<QuickSearch>>>(FDInitiate())
    val quickSearch: StateFlow<FDResources<PayloadShared<QuickSearch>>> = _quickSearch

    private val _deleteHistories = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val deleteHistories: StateFlow<FDResources<PayloadShared<String>>> = _deleteHistories

    private val _deleteAllHistory = MutableStateFlow<FDResources<PayloadShared<String>>>(FDInitiate())
    val deleteAllHistory: StateFlow<FDResources<PayloadShared<String>>> = _deleteAllHistory

    fun loadSearchCampaign() {
        // Launching on the main dispatcher keeps all state writes on that dispatcher, while flowOn
        // below moves only the upstream use-case work to the IO dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            _searchCampaign.isLoading(true)

            getSearchCampaign()
                .flowOn(dispatcher.io())
                .catch { t ->
                    _searchCampaign.isError(t)
                }
                .onCompletion {
                    // Because onCompletion sits after catch, it runs whether the flow ends
                    // normally, after an upstream error that catch has already reported, or when
                    // the coroutine is cancelled, such as when viewModelScope is cleared.
                    _searchCampaign.isLoading(false)
                }
                .collect { sharedResult ->
                    _searchCampaign.isSuccess(sharedResult)
                }
        }
    }

    fun loadSearchDefault() {
        viewModelScope.launch(dispatcher.main()) {
            _searchDefault.isLoading(true)

            getSearchDefault()
                .flowOn(dispatcher.io())
                .catch { t ->
                    _searchDefault.isError(t)
                }
                .onCompletion {
                    _searchDefault.isLoading(false)
                }
                .collect { sharedResult ->
                    _searchDefault.isSuccess(sharedResult)
                }
        }
    }

    /**
     * Each call starts a new coroutine and does not cancel earlier ones, so if two keywords are in
     * flight, the quick-search flow ends up holding whichever result arrives last.
     */
    fun getQuickSearch(keyword: String) {
        viewModelScope.launch(dispatcher.main()) {
            _quickSearch.isLoading(true)

            getQuickSearch.invoke(keyword)
                .flowOn(dispatcher.io())
                .catch { t ->
                    _quickSearch.isError(t)
                }
                .onCompletion {
                    _quickSearch.isLoading(false)
                }
                .collect { sharedResult ->
                    _quickSearch.isSuccess(sharedResult)
                }
        }
    }

    /**
     * This method and deleteAllHistory use the same use case but report to separate flows, so
     * observers can tell a partial delete from a full one.
     */
    fun deleteHistory(histories: List<String>) {
        viewModelScope.launch(dispatcher.main()) {
            _deleteHistories.isLoading(true)

            deleteHistory.invoke(histories)
                .flowOn(dispatcher.io())
                .catch { t ->
                    _deleteHistories.isError(t)
                }
                .onCompletion {
                    _deleteHistories.isLoading(false)
                }
                .collect { sharedResult ->
                    _deleteHistories.isSuccess(sharedResult)
                }
        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch(dispatcher.main()) {
            _deleteAllHistory.isLoading(true)

            // Unlike deleteHistory, which passes only the caller's list, this passes an empty list
            // together with a second argument of true.
            deleteHistory.invoke(emptyList(), true)
                .flowOn(dispatcher.io())
                .catch { t ->
                    _deleteAllHistory.isError(t)
                }
                .onCompletion {
                    _deleteAllHistory.isLoading(false)
                }
                .collect { sharedResult ->
                    _deleteAllHistory.isSuccess(sharedResult)
                }
        }
    }
}
