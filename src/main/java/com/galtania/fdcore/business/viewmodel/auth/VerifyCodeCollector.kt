/*
 * Publishes each verify-code response as a success on the verify-code flow without checking its
 * meta code, unlike SendCodeCollector; a null model is passed on as it is.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyCodeCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<VerifyCodeDomainModel?>>{
    override suspend fun emit(value: PayloadShared<VerifyCodeDomainModel?>) {
        viewModel._verifyCodeFlow.isSuccess(value)
    }
}
