package com.galtania.fdcore.business.repository.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.galtania.fdcore.application.schema.response.variant.mapToVariantList

import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [FlowCollector] for transforming [PayloadResponse] into [PayloadResponse] of [List] of [Variant].
 *
 * @property collector is an instance of [FlowCollector] with subtype of [PayloadResponse] of [List] of [Variant].
 */
internal class TreatmentListCollector(
    private val collector: FlowCollector<PayloadResponse<List<Variant>>>
) : FlowCollector<PayloadResponse<List<VariantResponse>>> {

    /**
     * Emit [PayloadResponse] of [List] of [Variant].
     *
     * @param value is a [PayloadResponse].
     */
    override suspend fun emit(value: PayloadResponse<List<VariantResponse>>) {
        // One list response is emitted per upstream value, in arrival order. If mapping or the
        // downstream emit throws, the exception stops the upstream collection too.
        collector.emit(value.mapToVariantList())
    }
}
