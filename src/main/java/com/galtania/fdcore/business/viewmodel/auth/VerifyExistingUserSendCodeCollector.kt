/*
 * Routes each send-code payload into the view model's _verifyExistingUserSendCodeFlow, choosing
 * isSuccess or isErrorFromMeta by whether the payload's meta code lies in the success response
 * range.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyExistingUserSendCodeCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<SendCodeDomainModel>> {
    override suspend fun emit(
        value: PayloadShared<SendCodeDomainModel>
    ) {
        if (
                value.meta?.code in TypeConstant.RangeResponseType.SUCCESS
        ) {

            viewModel._verifyExistingUserSendCodeFlow.isSuccess(
                value
            )
        } else {

            // orEmpty replaces a null errorData with an empty value, so isErrorFromMeta still
            // receives the whole payload.
            viewModel._verifyExistingUserSendCodeFlow.isErrorFromMeta(
                value.errorData.orEmpty(), value
            )
        }
    }
}
