/*
 * Loads the search campaign as soon as the view model is built and exposes the result as a
 * StateFlow that starts at FDInitiate. Each load turns loading on, then collects the use case flow
 * with its upstream moved to the IO dispatcher. Emissions go to the success state and exceptions
 * to the error state.
 */
package com.galtania.fds.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.usecase.search.campaign.GetSearchCampaign
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class HomeFDSViewModel(private val getSearchCampaign: GetSearchCampaign, private val dispatcher: DispatcherProvider) :
    ViewModel() {

    private val _searchCampaign = MutableStateFlow<FDResources<PayloadShared<SearchCampaign>>>(
        FDInitiate())
    val searchCampaign: StateFlow<FDResources<PayloadShared<SearchCampaign>>> = _searchCampaign

    init {
        getSearchCampaign()
    }

    /**
     * Each call launches a new coroutine on the main dispatcher; earlier loads are not cancelled
     * and keep writing to the same state.
     */
    fun getSearchCampaign() {
        viewModelScope.launch(dispatcher.main()) {
            _searchCampaign.isLoading(true)
            // Here getSearchCampaign names the use case property, not this function, because it is
            // reached through invoke().
            getSearchCampaign.invoke()
                .flowOn(dispatcher.io())
                .catch { e ->
                    _searchCampaign.isError(e)
                }
                .onCompletion {
                    // onCompletion runs after a normal end, a caught error or cancellation, so
                    // loading is switched off in every case.
                    _searchCampaign.isLoading(false)
                }
                .collect { searchCampaign ->
                    _searchCampaign.isSuccess(searchCampaign)
                }
        }
    }
}
