/*
 * Declares brand lookups served as flows of PayloadResponse, either one brand by slug and type or
 * lists narrowed by type, name or alphabet; each function suspends, so callers invoke them inside
 * a coroutine.
 */
package com.galtania.fdcore.business.repository.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.TopBrand
import com.galtania.fdcore.application.model.brand.BrandV2
import kotlinx.coroutines.flow.Flow

interface BrandRepository {
    suspend fun getBrand(slug: String, type: String): Flow<PayloadResponse<BrandV2>>
    suspend fun searchBrand(
        type: String,
        name: String
    ): Flow<PayloadResponse<List<BrandV2>>>

    /**
     * name defaults to null, so callers may filter by type and alphabet alone.
     */
    suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String? = null,
    ): Flow<PayloadResponse<List<BrandV2>>>

    suspend fun getTopBrandList(): Flow<PayloadResponse<List<TopBrand>>>
}
