package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.VariantResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow for transforming [PayloadResponse] into [PayloadResponse] of [Variant].
 *
 * @param flow is an instance of [Flow].
 */
internal class TreatmentDetailMappedFlow(
    private val flow: Flow<PayloadResponse<VariantResponse>>
) : Flow<PayloadResponse<Variant>> {
    override suspend fun collect(collector: FlowCollector<PayloadResponse<Variant>>) {
        // Each collect call collects the wrapped flow again, so nothing upstream runs until a
        // collector arrives.
        flow.collect(TreatmentDetailCollector(collector))
    }
}
