/*
 * Turns off loading on the existing-user verify-code flow when that request ends, whether normally
 * or with the error e.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun verifyCodeExistingUserFinally(
    collector: FlowCollector<PayloadShared<VerifyCodeDomainModel?>>,
    e: Throwable?,
    viewModel: SsoViewModel
) {
    viewModel._verifyCodeExistingUserFlow.isLoading(false)
}
