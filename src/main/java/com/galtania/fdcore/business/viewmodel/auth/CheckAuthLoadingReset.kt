/*
 * Calls isLoading(false) on _checkAuthFlow without looking at e, so it acts the same whether e is
 * null or not, as in onCompletion.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAuthLoadingReset(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<Nothing>>, e: Throwable?) {
        viewModel._checkAuthFlow.isLoading(false)
    }
}
