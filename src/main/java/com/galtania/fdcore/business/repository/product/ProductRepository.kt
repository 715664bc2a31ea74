/*
 * Contract for fetching a product list as a flow of PayloadResponse wrapping Variant models,
 * driven by a caller-built query map.
 */
package com.galtania.fdcore.business.repository.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    suspend fun getProductList(query: HashMap<String, Any>): Flow<PayloadResponse<List<Variant>>>
}
