/*
 * Fetches product variants for a free-form query map, passing the map unchanged to the product
 * repository and returning its response flow.
 */
package com.galtania.fdcore.business.usecase.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.repository.product.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductList(private val repo: ProductRepository) {

    suspend operator fun invoke(query: HashMap<String, Any>):
            Flow<PayloadResponse<List<Variant>>> = repo.getProductList(query)

}
