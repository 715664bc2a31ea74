/*
 * Serves wishlist pages by passing the query to the remote source and converting each emitted
 * payload into a domain list of Variant.
 */
package com.galtania.data.fdprofile

import com.galtania.data.fdbr.response.variant.mapToVariantList
import com.galtania.data.fdprofile.remote.WishlistRemote
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.WishlistRepository
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WishlistRepositoryImpl(
    private val remote: WishlistRemote
) : WishlistRepository {

    override suspend fun getWishlist(id: Int, nextPage: Int?, inMarket: Int?, search: String?): Flow<PayloadShared<List<Variant>>> {
        // The arguments reach the remote unchanged, and each emission is converted only as the
        // returned flow is collected.
        return remote.getWishlist(id, nextPage, inMarket, search).map {
            it.mapToVariantList()
        }
    }

}
