/*
 * Works as a FlowCollector for change-password results, passing each emitted payload to isSuccess
 * on the view model's _changePasswordFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePasswordSuccessCollector(
    private val viewModel: SsoViewModel
) : FlowCollector<PayloadShared<Nothing>> {
    override suspend fun emit(value: PayloadShared<Nothing>) {
        viewModel._changePasswordFlow.isSuccess(value)
    }
}
