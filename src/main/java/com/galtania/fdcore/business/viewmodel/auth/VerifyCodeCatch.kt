/*
 * Records a failure raised while verifying a code as an error on the verify-code flow; turning off
 * loading is left to verifyCodeFinally.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun verifyCodeCatch(
    collector: FlowCollector<PayloadShared<VerifyCodeDomainModel?>>,
    e: Throwable,
    viewModel: SsoViewModel
) {
     viewModel._verifyCodeFlow.isError(e)
}
