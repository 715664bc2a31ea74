/*
 * Records each emitted add-history payload through isSuccess on the view model's _addHistory, and
 * only after that calls getSearchDefault on the same view model.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class AddHistoryCollector(
    private val viewModel: SearchFDSViewModel
) :
    FlowCollector<PayloadShared<String>> {
    override suspend fun emit(value: PayloadShared<String>) {
        viewModel._addHistory.isSuccess(value)
        viewModel.getSearchDefault()
    }
}
