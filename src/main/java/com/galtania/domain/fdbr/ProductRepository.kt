/*
 * Declares product calls that yield Variant models: a list, a detail, editor picks and similar
 * items. It also declares adding an item to a wishlist.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    suspend fun getProductList(query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>>
    /**
     * idOrSlug accepts either form as a string, sent alongside extra query parameters.
     */
    suspend fun getProductDetail(
        idOrSlug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<Variant>>

    /**
     * This takes a String-valued query map, unlike the Any-valued maps of the other lookups.
     */
    suspend fun getEditorProducts(query: HashMap<String, String>): Flow<PayloadShared<List<Variant>>>
    suspend fun getSimilarProducts(
        id: Int,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Variant>>>

    suspend fun addToWishlist(request: WishlistRequest): Flow<PayloadShared<Wishlist>>
}
