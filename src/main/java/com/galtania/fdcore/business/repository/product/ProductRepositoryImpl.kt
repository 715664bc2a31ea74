/*
 * Fetches products from ProductRemote with the caller's query map and converts each emitted
 * response into a PayloadResponse<List<Variant>> through mapToVariantList.
 */
package com.galtania.fdcore.business.repository.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.mapToVariantList
import com.galtania.fdcore.business.datasource.product.ProductRemote
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProductRepositoryImpl(
    private val remote: ProductRemote
) : ProductRepository {
    override suspend fun getProductList(query: HashMap<String, Any>): Flow<PayloadResponse<List<Variant>>> {
        // The query map goes to the remote as is, and each conversion happens lazily for each
        // emission while the flow is collected.
        return remote.getProducts(query).map { it.mapToVariantList() }
    }
}
