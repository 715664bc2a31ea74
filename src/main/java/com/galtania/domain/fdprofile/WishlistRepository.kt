/*
 * Contract for loading a wishlist by id as a flow of variant payloads; nextPage, inMarket and
 * search are nullable, so callers may leave them out.
 */
package com.galtania.domain.fdprofile

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface WishlistRepository {
    suspend fun getWishlist(
        id: Int,
        nextPage: Int?,
        inMarket: Int?,
        search: String?
    ): Flow<PayloadShared<List<Variant>>>
}
