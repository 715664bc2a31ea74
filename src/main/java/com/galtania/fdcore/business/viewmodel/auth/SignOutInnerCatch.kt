/*
 * Records a failure from the device logout step as an error on the sign-out flow, leaving loading
 * to the completion handler.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isError
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun signOutInnerCatch(
    collector: FlowCollector<PayloadShared<*>>,
    e: Throwable,
    viewModel: SsoViewModel
) {
    viewModel._signOutFlow.isError(e)
}
