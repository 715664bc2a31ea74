/*
 * Its invoke, shaped like an onCompletion block, calls isLoading(false) on _deleteAllHistory in
 * the same way whether the cause e is null or not.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllHistoryLoadingEnd(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<String>>,
        e: Throwable?
    ) {
        viewModel._deleteAllHistory.isLoading(false)
    }
}
