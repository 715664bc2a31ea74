/*
 * Its invoke takes a collector and a Throwable, the shape of a Flow catch block, and passes only
 * the error to _deleteAllHistory via isError.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllHistoryErrorHandler(
    private val viewModel: SearchFDSViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<String>>,
        e: Throwable
    ) {
        viewModel._deleteAllHistory.isError(e)
    }
}
