/*
 * Hands a thrown error to isError on the view model's _changePasswordFlow; the (collector,
 * Throwable) signature fits a Flow.catch handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePasswordErrorHandler(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<Nothing>>, e: Throwable) {
        viewModel._changePasswordFlow.isError(e)
    }
}
