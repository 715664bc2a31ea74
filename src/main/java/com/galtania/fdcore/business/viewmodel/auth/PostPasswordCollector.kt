/*
 * Splits each post-password payload, typed as SendCodeDomainModel, into success or error on the
 * view model's _postPasswordFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class PostPasswordCollector(private val viewModel: SsoViewModel) :
    FlowCollector<PayloadShared<SendCodeDomainModel>> {
    override suspend fun emit(value: PayloadShared<SendCodeDomainModel>) {
        // Success needs a non-null meta whose code lies in RangeResponseType.SUCCESS, and anything
        // else errors.
        if (value.meta != null && TypeConstant.RangeResponseType.SUCCESS.contains(value.meta?.code)) {
            viewModel._postPasswordFlow.isSuccess(value)
        } else {
            // orEmpty replaces a null errorData, and the whole payload is passed too.
            viewModel._postPasswordFlow.isErrorFromMeta(value.errorData.orEmpty(), value)
        }
    }
}
