/*
 * Publishes every payload emitted by the device logout step as a success on the sign-out flow,
 * without checking its meta code.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

internal class SignOutSuccessCollector(
    private val viewModel: SsoViewModel
): FlowCollector<PayloadShared<*>>{
    override suspend fun emit(value: PayloadShared<*>) {
        viewModel._signOutFlow.isSuccess(value)
    }
}
