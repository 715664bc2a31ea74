/*
 * Passes each emitted delete payload to isSuccess on the view model's _deleteHistories, and does
 * nothing else with the view model or the value.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteHistoryCollector(
    private val viewModel: SearchFDSViewModel
) :
    FlowCollector<PayloadShared<String>> {
    override suspend fun emit(value: PayloadShared<String>) {
        viewModel._deleteHistories.isSuccess(value)
    }
}
