/*
 * Flow collector that forwards each default-search payload to the view model's _searchDefault
 * holder as a success value, with no other processing or side effects.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SearchDefaultCollector(
    private val viewModel: SearchFDSViewModel
) : FlowCollector<PayloadShared<SearchDefault>> {
    override suspend fun emit(value: PayloadShared<SearchDefault>) {
        viewModel._searchDefault.isSuccess(value)
    }
}
