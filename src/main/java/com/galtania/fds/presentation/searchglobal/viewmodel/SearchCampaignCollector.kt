/*
 * Flow collector that forwards each search-campaign payload to the view model's _searchCampaign
 * holder as a success value and does nothing else with it.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SearchCampaignCollector(
    private val viewModel: SearchFDSViewModel
):FlowCollector<PayloadShared<SearchCampaign>> {
    override suspend fun emit(value: PayloadShared<SearchCampaign>) {
        viewModel._searchCampaign.isSuccess(value)
    }
}
