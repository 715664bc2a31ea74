package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeCollector(private val viewModel: SsoViewModel) :
    FlowCollector<PayloadShared<SendCodeDomainModel>> {
    /**
     * As for the send-code collector, only a meta code in the success range counts as success; a
     * missing meta or any other code goes to error with errorData.
     */
    override suspend fun emit(value: PayloadShared<SendCodeDomainModel>) {
        if (value.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
            viewModel._resendCodeFlow.isSuccess(value)
        } else {
            viewModel._resendCodeFlow.isErrorFromMeta(value.errorData.orEmpty(), value)
        }
    }
}
