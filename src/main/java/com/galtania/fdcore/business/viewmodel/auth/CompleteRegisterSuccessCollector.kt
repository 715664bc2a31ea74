/*
 * Works as a FlowCollector for RegisterDomainModel payloads: each emit forwards the value to
 * isSuccess on _completeRegisterFlow, so every result reaches the view model's flow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class CompleteRegisterSuccessCollector(
    private val viewModel: SsoViewModel
) : FlowCollector<PayloadShared<RegisterDomainModel>> {
    override suspend fun emit(value: PayloadShared<RegisterDomainModel>) {
        viewModel._completeRegisterFlow.isSuccess(value)
    }
}
