/*
 * Its invoke, shaped like an onCompletion block for a SearchResultsGeneral flow, calls
 * isLoading(false) on the view model's _listProduct in the same way whether the cause e is null or
 * not.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ListProductResultLoadingEnd(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchResultsGeneral>>,
        e: Throwable?
    ) {
        viewModel._listProduct.isLoading(false)
    }
}
