/*
 * Turns each PayloadResponse of CompleteProfileResponse into a PayloadShared of CompleteProfile
 * with mapToPayloadCompleteProfile and emits it to the wrapped collector, one output per input, in
 * order.
 */
package com.galtania.data.fdauth.repositoryv2

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.CompleteProfileResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadCompleteProfile
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class GetCompleteProfileCollector(
    private val collector: FlowCollector<PayloadShared<CompleteProfile>>
) : FlowCollector<PayloadResponse<CompleteProfileResponse>> {

    override suspend fun emit(value: PayloadResponse<CompleteProfileResponse>) {
        // Because emit suspends on the downstream collector, a slow consumer also pauses source.
        collector.emit(value.mapToPayloadCompleteProfile())
    }
}
