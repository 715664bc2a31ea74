/*
 * Completion callback for the search-campaign flow that clears the _searchCampaign loading flag
 * whether the throwable is null or not; the collector is not used.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SearchCampaignCompletion(
 private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchCampaign>>,
        it: Throwable?
    ) {
        viewModel._searchCampaign.isLoading(false)
    }
}
