/*
 * Its invoke takes a SearchResultsGeneral collector and a Throwable, the shape of a Flow catch
 * block, and passes only the error to the view model's _listProduct via isError.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ListProductResultErrorHandler(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchResultsGeneral>>,
        e: Throwable
    ) {
        viewModel._listProduct.isError(e)
    }
}
