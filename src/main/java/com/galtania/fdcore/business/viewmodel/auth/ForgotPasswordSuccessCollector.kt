/*
 * Works as a FlowCollector for ForgotPasswordDomainModel payloads: each emit forwards the value to
 * isSuccess on _forgotPasswordFlow, so every result reaches the view model's flow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordSuccessCollector(
    private val viewModel: SsoViewModel
) : FlowCollector<PayloadShared<ForgotPasswordDomainModel>> {
    override suspend fun emit(value: PayloadShared<ForgotPasswordDomainModel>) {
        viewModel._forgotPasswordFlow.isSuccess(value)
    }
}
