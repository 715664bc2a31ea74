/*
 * Declares the remote contract for fetching product variants as a flow of payload responses,
 * filtered by a query map.
 */
package com.galtania.fdcore.business.datasource.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import kotlinx.coroutines.flow.Flow

interface ProductRemote {
    suspend fun getProducts(
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<VariantResponse>>>
}
