/*
 * Loads and deletes search-screen data through five use cases and publishes each call's progress
 * to the UI in its own LiveData. Every public method launches a coroutine in viewModelScope on the
 * main dispatcher and marks its holder as loading. It then collects the use case's flow, with the
 * upstream work moved to the io dispatcher, and posts success for each emitted value or an error
 * for a thrown exception, then clears loading. The holders are independent, and nothing cancels an
 * earlier call when the same method is called again.
 */
package com.galtania.fdcore.business.viewmodel.search.searchdefault

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDResources
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.fdcore.business.usecase.search.campaign.GetSearchCampaign
import com.galtania.fdcore.business.usecase.search.history.DeleteHistory
import com.galtania.fdcore.business.usecase.search.quick.GetQuickSearch
import com.galtania.fdcore.business.usecase.search.searchdefault.GetSearchDefault
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchDefaultViewModel(
    private val getSearchCampaign: GetSearchCampaign,
    private val getSearchDefault: GetSearchDefault,
    private val getQuickSearch: GetQuickSearch,
    private val deleteHistory: DeleteHistory,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private val _searchCampaign = FDNMutableLiveData<SearchCampaign>()
    /**
     * The assignment only compiles because FDNMutableLiveData<T> is a LiveData of
     * FDResources<PayloadResponse<T>>, so observers see wrapped loading, error and success states
     * rather than raw models.
     */
    val searchCampaign: LiveData<FDResources<PayloadResponse<SearchCampaign>>> =
        _searchCampaign

    private val _searchDefault = FDNMutableLiveData<SearchDefault>()
    val searchDefault: LiveData<FDResources<PayloadResponse<SearchDefault>>> =
        _searchDefault

    private val _quickSearch = FDNMutableLiveData<QuickSearch>()
    val quickSearch: LiveData<FDResources<PayloadResponse<QuickSearch>>> = _quickSearch

    private val _deleteHistories = FDNMutableLiveData<String>()
    val deleteHistories: LiveData<FDResources<PayloadResponse<String>>> = _deleteHistories

    private val _deleteAllHistory = FDNMutableLiveData<String>()
    val deleteAllHistory: LiveData<FDResources<PayloadResponse<String>>> = _deleteAllHistory


    // Use cases are called through an explicit invoke() so the call does not
    // resolve to the member function of the same name.
    fun getSearchCampaign() {
        viewModelScope.launch(dispatcher.main()) {
            _searchCampaign.isLoading(true)
            // flowOn moves only the upstream use case work to io, so catch, onCompletion and
            // collect still run on main and the LiveData writes happen on the main thread.
            getSearchCampaign.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    // This catches exceptions from the use case flow only; an exception thrown
                    // inside the collect block is not handled here.
                    _searchCampaign.isError(it)
                }
                .onCompletion {
                    // Because this comes after catch, it runs once on success, after a caught
                    // error, and on cancellation when viewModelScope is cleared, so loading is
                    // reset in each of those cases.
                    _searchCampaign.isLoading(false)
                }
                .collect {
                    // This runs once per emitted value, so a use case that emits twice posts two
                    // successes.
                    _searchCampaign.isSuccess(it)
                }
        }
    }

    fun getSearchDefault() {
        viewModelScope.launch(dispatcher.main()) {
            _searchDefault.isLoading(true)
            getSearchDefault.invoke()
                .flowOn(dispatcher.io())
                .catch {
                    _searchDefault.isError(it)
                }
                .onCompletion {
                    _searchDefault.isLoading(false)
                }
                .collect {
                    _searchDefault.isSuccess(it)
                }
        }
    }

    fun getQuickSearch(keyword: String) {
        viewModelScope.launch(dispatcher.main()) {
            _quickSearch.isLoading(true)
            // The keyword is passed through unchanged; an empty keyword is not filtered here.
            getQuickSearch.invoke(keyword)
                .flowOn(dispatcher.io())
                .catch {
                    _quickSearch.isError(it)
                }
                .onCompletion {
                    _quickSearch.isLoading(false)
                }
                .collect {
                    _quickSearch.isSuccess(it)
                }
        }
    }

    fun deleteHistory(histories : List<String>) {
        viewModelScope.launch(dispatcher.main()) {
            _deleteHistories.isLoading(true)
            // The histories list is forwarded as given, including an empty list.
            deleteHistory.invoke(histories)
                .flowOn(dispatcher.io())
                .catch {
                    _deleteHistories.isError(it)
                }
                .onCompletion {
                    _deleteHistories.isLoading(false)
                }
                .collect {
                    _deleteHistories.isSuccess(it)
                }
        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch(dispatcher.main()) {
            _deleteAllHistory.isLoading(true)
            // There is no explicit invoke() here because the member deleteHistory takes one
            // argument, so this two-argument call can only resolve to the use case property.
            // Results go to _deleteAllHistory, which lets observers tell this call apart from
            // deleteHistory.
            deleteHistory(listOf(), true)
                .flowOn(dispatcher.io())
                .catch {
                    _deleteAllHistory.isError(it)
                }
                .onCompletion {
                    _deleteAllHistory.isLoading(false)
                }
                .collect {
                    _deleteAllHistory.isSuccess(it)
                }
        }
    }
}
