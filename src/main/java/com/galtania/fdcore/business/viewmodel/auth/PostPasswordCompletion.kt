/*
 * Clears the loading flag on the view model's _postPasswordFlow when the post-password flow ends.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class PostPasswordCompletion(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<SendCodeDomainModel>>,
        e: Throwable?
    ) {
        // Both arguments are ignored, so the result is the same whether e is null or not.
        viewModel._postPasswordFlow.isLoading(false)
    }
}
