/*
 * Error callback for the existing-user send-code flow that passes the given throwable to
 * _verifyExistingUserSendCodeFlow through isError; the collector argument is not used.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyExistingUserSendCodeErrorHandler(
    private val viewModel: SsoViewModel
): suspend (
    FlowCollector<PayloadShared<SendCodeDomainModel>>, Throwable
) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>,
        e: Throwable,
    ) {

        viewModel._verifyExistingUserSendCodeFlow.isError(
            e
        )
    }
}
