/*
 * Ends login loading by clearing the loading flag on the view model's _loginFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoginCompletion(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<LoginDomainModel>>,
        e: Throwable?
    ) {
        // This runs alike for a null or non-null e, since collector and e are both ignored.
        viewModel._loginFlow.isLoading(false)
    }
}
