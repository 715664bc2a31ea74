/*
 * Calls isLoading(false) on _changePasswordFlow without looking at e, so it acts the same whether
 * e is null or not, as in an onCompletion handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ChangePasswordLoadingReset(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<Nothing>>, e: Throwable?) {
        viewModel._changePasswordFlow.isLoading(false)
    }
}
