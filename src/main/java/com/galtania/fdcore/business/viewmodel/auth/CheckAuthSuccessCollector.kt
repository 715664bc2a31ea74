/*
 * Collects check-auth results as a FlowCollector, handing every emitted payload to isSuccess on
 * the view model's _checkAuthFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAuthSuccessCollector(
    private val viewModel: SsoViewModel
) : FlowCollector<PayloadShared<Nothing>> {
    override suspend fun emit(value: PayloadShared<Nothing>) {
        viewModel._checkAuthFlow.isSuccess(value)
    }
}
