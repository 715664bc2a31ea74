/*
 * Forwards every login payload into the view model's _verifyLoginFlow through isSuccess, with no
 * meta-code range test, unlike the send-code collector.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class VerifyLoginCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<LoginDomainModel>> {
    override suspend fun emit(
        value: PayloadShared<LoginDomainModel>
    ) {

        viewModel._verifyLoginFlow.isSuccess(
            value
        )
    }
}
