/*
 * Maps each raw product-detail item to a single domain Variant wrapped in PayloadShared and passes
 * it to the downstream collector in upstream order.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdbr.response.variant.mapToVariant
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCollector<T>(
    private val collector: FlowCollector<PayloadShared<Variant>>
) : FlowCollector<T> {
    /**
     * Upstream must emit PayloadResponse of VariantResponse; because of erasure the inner type
     * argument is not checked by this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit((value as PayloadResponse<VariantResponse>).mapToVariant())
    }
}
