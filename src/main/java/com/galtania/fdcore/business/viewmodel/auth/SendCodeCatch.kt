/*
 * Handles a failure raised while sending a code by turning off the loading state of the view
 * model's send-code flow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun sendCodeCatch(
    collector: FlowCollector<PayloadShared<SendCodeDomainModel?>>,
    e: Throwable?,
    viewModel: SsoViewModel
) {
     viewModel._sendCodeFlow.isLoading(false)
}
