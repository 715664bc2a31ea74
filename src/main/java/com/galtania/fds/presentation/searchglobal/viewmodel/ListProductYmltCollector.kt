/*
 * Flow collector that passes each search-results payload to the view model's _listProductYmlt
 * holder as a success value; unlike the main product list collector, it does not store pagination.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ListProductYmltCollector(
    private val viewModel: SearchFDSViewModel
) : FlowCollector<PayloadShared<SearchResultsGeneral>> {
    override suspend fun emit(value: PayloadShared<SearchResultsGeneral>) {
        viewModel._listProductYmlt.isSuccess(value)
    }
}
