/*
 * Forwards ForgotPasswordResponse payloads to a collector of ForgotPasswordDomainModel payloads.
 * Each value is converted with mapToForgotPassword and emitted once, in the order received, and no
 * state is kept between values.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.ForgotPasswordResponse
import com.galtania.data.fdauth.network.response.auth.mapToForgotPassword
import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordCollector(
    private val collector: FlowCollector<PayloadShared<ForgotPasswordDomainModel>>
): FlowCollector<PayloadResponse<ForgotPasswordResponse>> {

    override suspend fun emit(value: PayloadResponse<ForgotPasswordResponse>) {
        // The mapping runs on the source's emitting coroutine before the downstream collector is
        // invoked.
        collector.emit(value.mapToForgotPassword())
    }

}
