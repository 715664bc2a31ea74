/*
 * Implements the product contract by calling the variant service inside a cold flow, so the
 * network request runs only when the flow is collected, and again on each new collection.
 */
package com.galtania.fdcore.business.datasource.product

import com.galtania.commons.ext.throwErrorNetwork
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.galtania.fdcore.business.api.VariantService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductRemoteDataSource(private val api: VariantService) : ProductRemote {
    override suspend fun getProducts(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>> = flow {
        val response = api.getProductList(query)
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing, so the flow completes empty.
            response.body()?.let { emit(it) }
        } else {
            // A failed response ends the flow with the error built from the error body.
            throw throwErrorNetwork(response.errorBody())
        }
    }
}
