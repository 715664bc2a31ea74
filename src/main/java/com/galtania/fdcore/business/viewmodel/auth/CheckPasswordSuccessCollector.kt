/*
 * Works as a FlowCollector for PasswordDomainModel payloads: each emit forwards the value to
 * isSuccess on _checkPasswordFlow, so every result reaches the view model's flow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CheckPasswordSuccessCollector(
    private val viewModel: SsoViewModel
) : FlowCollector<PayloadShared<PasswordDomainModel>> {
    override suspend fun emit(value: PayloadShared<PasswordDomainModel>) {
        viewModel._checkPasswordFlow.isSuccess(value)
    }
}
