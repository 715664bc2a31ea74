/*
 * Its invoke, shaped like an onCompletion block for a SearchBrand flow, calls isLoading(false) on
 * _listBrand in the same way whether the cause e is null or not.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ListBrandLoadingEnd(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchBrand>>,
        e: Throwable?
    ) {
        viewModel._listBrand.isLoading(false)
    }
}
