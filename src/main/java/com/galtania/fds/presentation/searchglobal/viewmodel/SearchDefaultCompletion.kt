/*
 * Completion callback for the default-search flow that turns off the _searchDefault loading flag
 * on both normal and failed completion, ignoring its collector and throwable.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SearchDefaultCompletion(
    private val viewModel: SearchFDSViewModel
){
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchDefault>>,
        it: Throwable?
    ) {
        viewModel._searchDefault.isLoading(false)
    }
}
