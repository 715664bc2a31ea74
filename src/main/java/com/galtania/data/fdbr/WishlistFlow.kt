/*
 * Wraps the raw add-to-wishlist flow; each collect call collects it again through a new
 * WishlistCollector, mapping each response into a Wishlist payload.
 */
package com.galtania.data.fdbr

import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishlistFlow<T>(private val flow: Flow<T>) : Flow<PayloadShared<Wishlist>> {
    override suspend fun collect(collector: FlowCollector<PayloadShared<Wishlist>>) {
        flow.collect(WishlistCollector(collector))
    }
}
