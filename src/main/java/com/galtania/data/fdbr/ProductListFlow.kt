/*
 * Each collection of this flow collects the upstream product list again and maps items one at a
 * time through ProductListCollector; upstream errors propagate unchanged.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListFlow<T>(private val flow: Flow<T>) : Flow<PayloadShared<List<Variant>>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<List<Variant>>>) {
        flow.collect(ProductListCollector(collector))
    }
}
