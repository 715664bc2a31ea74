/*
 * Error callback for the search-campaign flow: the throwable is stored as an error on
 * _searchCampaign, and nothing is emitted, so no fallback value reaches the collector.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SearchCampaignErrorHandler(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchCampaign>>,
        it: Throwable
    ) {
        viewModel._searchCampaign.isError(it)
    }
}
