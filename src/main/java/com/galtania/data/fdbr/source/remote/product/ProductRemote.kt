/*
 * Declares remote calls that fetch product variants, either one at a time or as lists shaped by
 * query maps, plus one call that posts a wishlist request. Each call returns the server's payload
 * wrapper inside a flow.
 */
package com.galtania.data.fdbr.source.remote.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.domain.fdbr.request.product.WishlistRequest

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface ProductRemote {
    suspend fun getProductDetail(
        idOrSlug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<VariantResponse>>
    suspend fun addToWishlist(
        request: WishlistRequest
    ): Flow<PayloadResponse<WishlistResponse>>
    suspend fun getProducts(
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<VariantResponse>>>
    suspend fun getSimilarProducts(
        id: Int,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<VariantResponse>>>
    /**
     * Unlike the other list calls, this query map carries only String values.
     */
    suspend fun getEditorProducts(
        query: HashMap<String, String>
    ): Flow<PayloadResponse<List<VariantResponse>>>
}
