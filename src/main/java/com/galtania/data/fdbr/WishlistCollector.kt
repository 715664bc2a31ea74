/*
 * Converts each raw response from the add-to-wishlist call into a PayloadShared Wishlist with
 * mapToPayloadWishlist and forwards it downstream in order.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.data.fdbr.response.variant.mapToPayloadWishlist
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class WishlistCollector<T>(
    private val collector: FlowCollector<PayloadShared<Wishlist>>
) : FlowCollector<T> {
    /**
     * Upstream items must be PayloadResponse instances, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit((value as PayloadResponse<WishlistResponse>).mapToPayloadWishlist())
    }
}
