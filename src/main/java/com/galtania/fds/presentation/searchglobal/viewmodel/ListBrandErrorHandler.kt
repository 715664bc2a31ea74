/*
 * Its invoke takes a SearchBrand collector and a Throwable, the shape of a Flow catch block, and
 * passes only the error to _listBrand via isError.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ListBrandErrorHandler(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SearchBrand>>,
        e: Throwable
    ) {
        viewModel._listBrand.isError(e)
    }
}
