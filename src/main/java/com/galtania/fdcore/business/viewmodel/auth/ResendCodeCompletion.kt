/*
 * Clears the loading flag on the view model's _resendCodeFlow when code resending finishes.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeCompletion(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>,
        e: Throwable?
    ) {
        // Neither argument is read, so a null e and a non-null e give the same result.
        viewModel._resendCodeFlow.isLoading(false)
    }
}
