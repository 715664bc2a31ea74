/*
 * Converts a wishlist payload into a PayloadShared by mapping its data and meta, each only when
 * present, and passes null as the third argument.
 */
@file:JvmName("WishlistResponseKt")

package com.galtania.data.fdbr.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<WishlistResponse>.mapToPayloadWishlist(): PayloadShared<Wishlist> {
    return PayloadShared(
        this.data?.mapToWishlist(),
        this.meta?.mapToMeta(),
        null
    )
}
