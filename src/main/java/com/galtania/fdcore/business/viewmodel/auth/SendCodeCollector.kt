/*
 * Receives each send-code response and sorts it by its meta code: codes in the success range mark
 * the send-code flow as successful, and all others mark it as an error.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class SendCodeCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<SendCodeDomainModel?>>{
    override suspend fun emit(value: PayloadShared<SendCodeDomainModel?>) {
        if (value.meta?.code in TypeConstant.RangeResponseType.SUCCESS) {
            viewModel._sendCodeFlow.isSuccess(value)
        } else {
            // Missing error data is passed on as empty, together with the whole payload.
            viewModel._sendCodeFlow.isErrorFromMeta(value.errorData.orEmpty(),value)
        }
    }
}
