/*
 * Implements the product repository by handing each request to ProductRemote and wrapping the
 * returned raw flow in a typed adapter that maps responses to domain models. The remote method is
 * invoked when a repository method is called, but the response mapping runs only when the returned
 * flow is collected, once per emitted item.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.source.remote.product.ProductRemote
import com.galtania.domain.fdbr.ProductRepository
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.model.variant.Wishlist
import com.galtania.domain.fdbr.request.product.WishlistRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class ProductRepositoryImpl(
    private val remote: ProductRemote
) : ProductRepository {
    override suspend fun getProductDetail(
        idOrSlug: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<Variant>> = ProductDetailFlow(remote.getProductDetail(idOrSlug, query))

    override suspend fun addToWishlist(
        request: WishlistRequest
    ): Flow<PayloadShared<Wishlist>> = WishlistFlow(remote.addToWishlist(request))

    override suspend fun getProductList(
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Variant>>> = ProductListFlow(remote.getProducts(query))

    /**
     * Similar products use the same mapToPayloadVariants conversion as editor products, not the
     * product-list mapping.
     */
    override suspend fun getSimilarProducts(
        id: Int, query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Variant>>> = SimilarProductsFlow(remote.getSimilarProducts(id, query))

    /**
     * Editor queries take only String values, while the other list and detail queries accept Any.
     */
    override suspend fun getEditorProducts(
        query: HashMap<String, String>
    ): Flow<PayloadShared<List<Variant>>> = EditorProductsFlow(remote.getEditorProducts(query))
}
