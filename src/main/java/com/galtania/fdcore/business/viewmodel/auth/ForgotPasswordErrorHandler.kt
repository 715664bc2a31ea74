/*
 * Routes a thrown error from a flow of ForgotPasswordDomainModel payloads to isError on the view
 * model's _forgotPasswordFlow; its (collector, Throwable) arguments fit a Flow.catch handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordErrorHandler(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<ForgotPasswordDomainModel>>, e: Throwable) {
        viewModel._forgotPasswordFlow.isError(e)
    }
}
