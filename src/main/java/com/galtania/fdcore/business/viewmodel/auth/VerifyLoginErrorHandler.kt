/*
 * Error callback for the login flow that hands the throwable to _verifyLoginFlow through isError;
 * it does not touch loading, which only VerifyLoginCompletionHandler sets.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyLoginErrorHandler(
    private val viewModel: SsoViewModel
): suspend (
    FlowCollector<PayloadShared<LoginDomainModel>>, Throwable
) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PayloadShared<LoginDomainModel>>, e: Throwable
    ) {

        viewModel._verifyLoginFlow.isError(
            e
        )
    }
}
