/*
 * Each search-results payload from the flow updates the view model in two steps: the payload's
 * pagination is stored first, then the payload goes to the product list holder as a success value.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle recall data list product in search result
 * */
class ListProductResultCollector(
    private val viewModel: SearchFDSViewModel,
) : FlowCollector<PayloadShared<SearchResultsGeneral>> {
    override suspend fun emit(value: PayloadShared<SearchResultsGeneral>) {
        // Pagination is written before the list update, so the view model already holds this
        // page's info when the list changes.
        viewModel.currentpagination = value.pagination
        viewModel._listProduct.isSuccess(value)
    }
}
