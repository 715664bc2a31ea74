package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.VariantResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow for transforming [PayloadResponse] into [PayloadResponse] of [List] of [Variant].
 *
 * @param flow is an instance of [Flow].
 */
internal class TreatmentListMappedFlow(
    private val flow: Flow<PayloadResponse<List<VariantResponse>>>
) : Flow<PayloadResponse<List<Variant>>> {

    override suspend fun collect(collector: FlowCollector<PayloadResponse<List<Variant>>>) {
        // Every collector starts its own collection of the wrapped flow, and receives values only
        // after list mapping.
        flow.collect(TreatmentListCollector(collector))
    }
}
