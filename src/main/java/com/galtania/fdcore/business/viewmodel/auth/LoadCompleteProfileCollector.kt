/*
 * Acts as the flow collector for complete-profile loading, pushing every emitted payload into the
 * view model's shared _completeProfileFlow.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class LoadCompleteProfileCollector(private val viewModel: SsoViewModel) :
    FlowCollector<PayloadShared<CompleteProfile>> {
    override suspend fun emit(value: PayloadShared<CompleteProfile>) {
        // Every payload goes to isSuccess as is, and its meta code is never inspected here.
        viewModel._completeProfileFlow.isSuccess(value)
    }
}
