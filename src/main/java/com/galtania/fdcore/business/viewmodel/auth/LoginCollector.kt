/*
 * Splits each login payload into success or error on the view model's _loginFlow by its meta code.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoginCollector(private val viewModel: SsoViewModel) :
    FlowCollector<PayloadShared<LoginDomainModel>> {
    override suspend fun emit(value: PayloadShared<LoginDomainModel>) {
        // A null meta, or a code outside RangeResponseType.SUCCESS, falls to the error branch.
        if (value.meta != null && TypeConstant.RangeResponseType.SUCCESS.contains(value.meta?.code)) {
            viewModel._loginFlow.isSuccess(value)
        } else {
            // orEmpty keeps a null errorData from being forwarded, and the whole payload goes
            // along too.
            viewModel._loginFlow.isErrorFromMeta(value.errorData.orEmpty(), value)
        }
    }
}
