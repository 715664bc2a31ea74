/*
 * Passes each emitted SearchBrand payload to isSuccess on the view model's _listBrand, so the
 * brand list follows every value the flow emits.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.fdbr.model.searchfds.SearchBrand
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ListBrandCollector(
    private val viewModel: SearchFDSViewModel
) :
    FlowCollector<PayloadShared<SearchBrand>> {
    override suspend fun emit(value: PayloadShared<SearchBrand>) {
        viewModel._listBrand.isSuccess(value)
    }
}
