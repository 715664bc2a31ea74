/*
 * Runs when the device logout step finishes, whether normally or with the error e, and turns off
 * the sign-out loading state.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun signOutInnerFinally(
    collector: FlowCollector<PayloadShared<*>>,
    e: Throwable?,
    viewModel: SsoViewModel
) {
    viewModel._signOutFlow.isLoading(false)
}
