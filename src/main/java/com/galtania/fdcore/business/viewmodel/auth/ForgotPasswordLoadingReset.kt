/*
 * Clears loading on _forgotPasswordFlow through isLoading(false) without looking at e, so it acts
 * the same whether e is null or not, as in an onCompletion handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordLoadingReset(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<ForgotPasswordDomainModel>>, e: Throwable?) {
        viewModel._forgotPasswordFlow.isLoading(false)
    }
}
