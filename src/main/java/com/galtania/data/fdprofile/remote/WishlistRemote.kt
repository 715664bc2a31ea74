/*
 * Declares the remote source for a user's wishlist: a paged list of variants, optionally filtered,
 * delivered as a Flow.
 */
package com.galtania.data.fdprofile.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import kotlinx.coroutines.flow.Flow

interface WishlistRemote {
    suspend fun getWishlist(id: Int, nextPage: Int?, inMarket: Int?, search: String?): Flow<PayloadResponse<List<VariantResponse>>>
}
