/*
 * Records a failure raised while verifying a code for an existing user as an error on its own
 * flow, apart from the plain verify-code flow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun verifyCodeExistingUserCatch(
    collector: FlowCollector<PayloadShared<VerifyCodeDomainModel?>>,
    e: Throwable,
    viewModel: SsoViewModel
) {
     viewModel._verifyCodeExistingUserFlow.isError(e)
}
