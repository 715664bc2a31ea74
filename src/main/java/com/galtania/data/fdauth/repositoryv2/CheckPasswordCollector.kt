/*
 * Converts each PayloadResponse carrying a PasswordResponse into a PayloadShared of
 * PasswordDomainModel with mapToPassword, then forwards it downstream. It keeps no state, so it
 * emits once per received value.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.PasswordResponse
import com.galtania.data.fdauth.network.response.auth.mapToPassword
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class CheckPasswordCollector(
    private val collector: FlowCollector<PayloadShared<PasswordDomainModel>>
): FlowCollector<PayloadResponse<PasswordResponse>> {

    override suspend fun emit(value: PayloadResponse<PasswordResponse>) {
        // The mapping runs inside emit, so a failure there propagates into the source flow's
        // collection.
        collector.emit(value.mapToPassword())
    }

}
