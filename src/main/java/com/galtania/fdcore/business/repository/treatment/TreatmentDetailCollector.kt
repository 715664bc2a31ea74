package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.galtania.fdcore.application.schema.response.variant.mapToVariant

import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [FlowCollector] for transforming [PayloadResponse] into [PayloadResponse] of [Variant].
 *
 * @property collector is an instance of [FlowCollector] with subtype of [PayloadResponse] of [Variant].
 */
internal class TreatmentDetailCollector(
    private val collector: FlowCollector<PayloadResponse<Variant>>
) : FlowCollector<PayloadResponse<VariantResponse>> {

    /**
     * Emit [PayloadResponse] of [Variant].
     *
     * @param value is a [PayloadResponse].
     */
    override suspend fun emit(value: PayloadResponse<VariantResponse>) {
        // Each upstream value becomes exactly one mapped value, in order. The upstream waits until
        // the downstream emit returns, and any exception from mapping ends the whole collection.
        collector.emit(value.mapToVariant())
    }

}
