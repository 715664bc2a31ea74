/*
 * Turns off loading on the verify-code flow when the request ends, whether normally or with the
 * error e, after any error was recorded.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun verifyCodeFinally(
    collector: FlowCollector<PayloadShared<VerifyCodeDomainModel?>>,
    e: Throwable?,
    viewModel: SsoViewModel
) {
    viewModel._verifyCodeFlow.isLoading(false)
}
