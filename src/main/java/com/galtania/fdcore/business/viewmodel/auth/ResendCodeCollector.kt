package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeCollector(private val viewModel: SsoViewModel) :
    FlowCollector<PayloadShared<SendCodeDomainModel>> {
    /**
     * Every emitted payload counts as success; unlike the login and password collectors, meta is
     * not checked.
     */
    override suspend fun emit(value: PayloadShared<SendCodeDomainModel>) {
        viewModel._resendCodeFlow.isSuccess(value)
    }
}
