/*
 * Clears loading on _checkPasswordFlow through isLoading(false) without looking at e, so it acts
 * the same whether e is null or not, as in onCompletion.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CheckPasswordLoadingReset(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<PasswordDomainModel>>, e: Throwable?) {
        viewModel._checkPasswordFlow.isLoading(false)
    }
}
