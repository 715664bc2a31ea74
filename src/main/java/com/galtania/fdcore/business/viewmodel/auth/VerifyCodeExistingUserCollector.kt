/*
 * Forwards every payload from the existing-user code-verification flow into the view model's
 * _verifyCodeExistingUserFlow through isSuccess, without first checking the payload's meta code.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyCodeExistingUserCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<VerifyCodeDomainModel>> {
    override suspend fun emit(
        value: PayloadShared<VerifyCodeDomainModel>
    ) {

        viewModel._verifyCodeExistingUserFlow.isSuccess(
            value
        )
    }
}
