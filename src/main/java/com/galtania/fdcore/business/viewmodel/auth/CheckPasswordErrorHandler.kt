/*
 * Routes a thrown error from a flow of PasswordDomainModel payloads to isError on the view model's
 * _checkPasswordFlow; its (collector, Throwable) arguments fit a Flow.catch handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CheckPasswordErrorHandler(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<PasswordDomainModel>>, e: Throwable) {
        viewModel._checkPasswordFlow.isError(e)
    }
}
