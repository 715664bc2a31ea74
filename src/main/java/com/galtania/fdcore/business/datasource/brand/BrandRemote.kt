/*
 * Declares the network brand calls: top brands, a list filtered by type and alphabet, and one
 * brand by slug and type, each returned as a flow of payload responses.
 */
package com.galtania.fdcore.business.datasource.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.brand.TopBrandResponse

import kotlinx.coroutines.flow.Flow

interface BrandRemote {
    public suspend fun getTopBrandList(): Flow<PayloadResponse<List<TopBrandResponse>>>
    /**
     * name defaults to null, so callers may leave it out.
     */
    public suspend fun getBrandList(type: String, alphabet: String, name: String? = null): Flow<PayloadResponse<List<BrandV2Response>>>
    public suspend fun getBrand(slug: String, type: String): Flow<PayloadResponse<BrandV2Response>>
}
