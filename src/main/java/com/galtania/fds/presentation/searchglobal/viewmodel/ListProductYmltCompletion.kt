/*
 * Completion callback for the _listProductYmlt flow that turns its loading flag off whether the
 * flow ended normally or with a throwable; the collector and throwable arguments are not used.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchResultsGeneral
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ListProductYmltCompletion(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchResultsGeneral>>,
        it: Throwable?
    ) {
        viewModel._listProductYmlt.isLoading(false)
    }
}
