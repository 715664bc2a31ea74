/*
 * Turns a post-password failure into an error on the view model's _postPasswordFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class PostPasswordErrorHandler(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>,
        e: Throwable
    ) {
        // Only e is forwarded, and the collector argument goes unused.
        viewModel._postPasswordFlow.isError(e)
    }
}
