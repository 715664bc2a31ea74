/*
 * Records a send-code failure as an error on the view model's _sendCodeFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class SendCodeErrorHandler(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>,
        e: Throwable
    ) {
        // This writes only _sendCodeFlow with e, and the collector argument is not used.
        viewModel._sendCodeFlow.isError(e)
    }
}
