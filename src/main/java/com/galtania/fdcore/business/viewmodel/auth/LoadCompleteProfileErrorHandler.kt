/*
 * Routes a complete-profile load failure into the view model's _completeProfileFlow as an error.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoadCompleteProfileErrorHandler(private val viewModel: SsoViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<PayloadShared<CompleteProfile>>,
        e: Throwable
    ) {
        // The throwable is passed on as is, collector is unused, and only _completeProfileFlow is
        // written.
        viewModel._completeProfileFlow.isError(e)
    }
}
