/*
 * Completion callback for the login flow that sets _verifyLoginFlow's loading state to false when
 * collection ends; it ignores the throwable, so success and failure both clear loading.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyLoginCompletionHandler(
    private val viewModel: SsoViewModel
): suspend (
    FlowCollector<PayloadShared<LoginDomainModel>>, Throwable?
) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PayloadShared<LoginDomainModel>>, e: Throwable?
    ) {

        viewModel._verifyLoginFlow.isLoading(
            false
        )
    }
}
