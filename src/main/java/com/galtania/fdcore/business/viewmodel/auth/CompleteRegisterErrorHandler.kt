/*
 * Routes a thrown error from a flow of RegisterDomainModel payloads to isError on the view model's
 * _completeRegisterFlow; its (collector, Throwable) arguments fit a Flow.catch handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteRegisterErrorHandler(
    private val viewModel: SsoViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PayloadShared<RegisterDomainModel>>, e: Throwable) {
        viewModel._completeRegisterFlow.isError(e)
    }
}
