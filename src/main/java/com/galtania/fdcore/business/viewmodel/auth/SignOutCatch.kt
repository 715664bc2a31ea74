/*
 * Handles a failed sign-out request by recording the error on the sign-out flow first and then
 * turning off its loading state.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun signOutCatch(
    collector: FlowCollector<PayloadShared<Any>>,
    e: Throwable,
    viewModel: SsoViewModel
) {
    viewModel._signOutFlow.isError(e)
    viewModel._signOutFlow.isLoading(false)
}
