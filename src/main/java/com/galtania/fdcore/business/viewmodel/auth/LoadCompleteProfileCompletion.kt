/*
 * Clears the loading flag on the view model's _completeProfileFlow once complete-profile loading
 * finishes.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoadCompleteProfileCompletion(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<CompleteProfile>>,
        e: Throwable?
    ) {
        // Neither collector nor e is read, so loading is cleared the same way whether e is null or
        // not.
        viewModel._completeProfileFlow.isLoading(false)
    }
}
