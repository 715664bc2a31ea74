/*
 * Runs the second step of sign-out for one device. It checks the first step's response code. On a
 * match, it calls the logout use case on the IO dispatcher and collects the result. Errors from
 * that call are recorded on the sign-out flow, completion turns off loading, and each emitted
 * payload goes to SignOutSuccessCollector.
 */
package com.galtania.fdcore.business.viewmodel.auth

import com.galtania.domain.fdauth.request.LogoutReq
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

internal class SignOutCollector(
    private val viewModel: SsoViewModel,
    private val deviceId: String,
): FlowCollector<PayloadShared<Any>>{
    override suspend fun emit(value: PayloadShared<Any>) {
        // The device logout only runs after the first step answered with 200
        if (value.meta?.code == 200) {
            viewModel.logoutUseCase
                .invoke(LogoutReq(deviceId))
                .flowOn(viewModel.dispatcher.io())
                .catch {
                    signOutInnerCatch(
                        collector = this,
                        e = it,
                        viewModel = viewModel,
                    )
                }
                .onCompletion {
                    signOutInnerFinally(
                        collector = this,
                        e = it,
                        viewModel = viewModel,
                    )
                }
                .collect(SignOutSuccessCollector(viewModel))
        } else {
            // Any other code, or a missing meta, ends sign-out without calling the logout use
            // case, so only loading is turned off.
            viewModel._signOutFlow.isLoading(false)
        }
    }
}
