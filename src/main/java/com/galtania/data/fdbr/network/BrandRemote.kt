/*
 * Declares the brand data contract as cold flows of payload-wrapped responses: popular brands, a
 * brand list filtered by type and alphabet, and a single brand found by slug and type.
 */
package com.galtania.data.fdbr.network

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.brand.TopBrandResponse
import kotlinx.coroutines.flow.Flow

interface BrandRemote {
    suspend fun getTopBrandList(): Flow<PayloadResponse<List<TopBrandResponse>>>

    suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String? = null
    ): Flow<PayloadResponse<List<BrandV2Response>>>

    suspend fun getBrand(slug: String, type: String): Flow<PayloadResponse<BrandV2Response>>
}
