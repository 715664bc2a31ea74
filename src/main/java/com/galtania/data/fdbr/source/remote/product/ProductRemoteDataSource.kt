/*
 * Implements the product remote calls over two services: the wishlist write goes to the product
 * service and every read goes to the variant service. Each method wraps one call in a cold flow
 * that runs only when collected. Each flow throws on a non-2xx status and otherwise emits the body
 * at most once.
 */
package com.galtania.data.fdbr.source.remote.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.ProductService
import com.galtania.data.fdbr.network.service.VariantService
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdbr.response.variant.WishlistResponse
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domain.utils.throwErrorNetwork

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductRemoteDataSource(
    private val variantService: VariantService,
    private val productService: ProductService
) : ProductRemote {

    override suspend fun getProductDetail(
        idOrSlug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<VariantResponse>> = flow {
        val response = variantService.getProductDetail(idOrSlug, query)
        // The status is checked before the body is read, so a failed call ends the flow through
        // downstream catch operators rather than emitting.
        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }
        val model = response.body()
        // A null body yields an empty flow rather than an error, so a collector calling first()
        // would get NoSuchElementException.
        model?.let { emit(it) }
    }

    override suspend fun addToWishlist(request: WishlistRequest): Flow<PayloadResponse<WishlistResponse>> =
        flow {
            // This is the only call here that goes to productService, and the request object is
            // passed through as given.
            val response = productService.addToWishlist(request)
            if (!response.isSuccessful) {
                throw throwErrorNetwork(response.errorBody())
            }
            val model = response.body()
            model?.let { emit(it) }
        }

    override suspend fun getProducts(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> =
        flow {
            // The whole list is emitted as one value, so an empty list still arrives as a value
            // rather than as an empty flow.
            val response = variantService.getProductList(query)
            if (!response.isSuccessful) {
                throw throwErrorNetwork(response.errorBody())
            }
            val model = response.body()
            model?.let { emit(it) }
        }

    override suspend fun getSimilarProducts(
        id: Int,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<VariantResponse>>> = flow {
        // The Int id is forwarded as given, with no range check.
        val response = variantService.getSimilarProducts(id, query)
        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }
        val model = response.body()
        model?.let { emit(it) }
    }

    override suspend fun getEditorProducts(query: HashMap<String, String>): Flow<PayloadResponse<List<VariantResponse>>> = flow {
        val response = variantService.getEditorProducts(query)
        if (!response.isSuccessful) {
            throw throwErrorNetwork(response.errorBody())
        }
        val model = response.body()
        model?.let { emit(it) }
    }
}
