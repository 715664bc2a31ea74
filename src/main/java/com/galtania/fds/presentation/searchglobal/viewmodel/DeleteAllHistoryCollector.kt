/*
 * Passes each emitted delete-all payload to isSuccess on the view model's _deleteAllHistory, and
 * does nothing else with the view model or the value.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllHistoryCollector(
    private val viewModel: SearchFDSViewModel
) :
    FlowCollector<PayloadShared<String>> {
    override suspend fun emit(value: PayloadShared<String>) {
        viewModel._deleteAllHistory.isSuccess(value)
    }
}
