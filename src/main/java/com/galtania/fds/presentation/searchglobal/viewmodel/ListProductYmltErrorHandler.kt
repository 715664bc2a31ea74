/*
 * Error callback for the _listProductYmlt flow: the throwable is recorded as an error on that
 * holder and nothing is emitted to the collector, so no replacement value follows.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ListProductYmltErrorHandler(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchResultsGeneral>>,
        it: Throwable
    ) {
        viewModel._listProductYmlt.isError(it)
    }
}
