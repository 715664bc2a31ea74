/*
 * Sends a login failure's throwable to the view model's _loginFlow as an error.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<LoginDomainModel>>,
        e: Throwable
    ) {
        // Only e is used, and the collector argument is ignored.
        viewModel._loginFlow.isError(e)
    }
}
