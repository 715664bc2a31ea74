/*
 * Use case that hands the wishlist request to WishlistRepository and returns its flow unchanged.
 */
package com.galtania.domain.fdprofile.usecase

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.WishlistRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetWishlist(private val repo: WishlistRepository) {

    /**
     * Null page, market and search values pass through as given, with no defaults filled in here.
     */
    suspend operator fun invoke(id: Int, nextPage: Int?, inMarket: Int?, search: String?): Flow<PayloadShared<List<Variant>>> {
        return repo.getWishlist(id, nextPage, inMarket, search)
    }
}
