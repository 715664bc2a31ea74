/*
 * Completion callback for the existing-user send-code flow that turns that flow's loading state
 * off when collection ends; the throwable is ignored, so both outcomes clear loading.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyExistingUserSendCodeCompletionHandler(
    private val viewModel: SsoViewModel
): suspend (
    FlowCollector<PayloadShared<SendCodeDomainModel>>, Throwable?
) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>, e: Throwable?
    ) {

        viewModel._verifyExistingUserSendCodeFlow.isLoading(
            false
        )
    }
}
