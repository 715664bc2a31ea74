/*
 * Completion callback for the quick-search flow that clears the _quickSearch loading flag on both
 * normal and failed completion; its collector and throwable are not used.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class QuickSearchCompletion(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<QuickSearch>>,
        it: Throwable?
    ){
        viewModel._quickSearch.isLoading(false)
    }
}
