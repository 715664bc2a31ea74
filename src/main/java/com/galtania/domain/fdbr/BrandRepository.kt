/*
 * Declares brand lookups: a filtered list, a single brand, a search and a top-brand list. Each one
 * suspends and returns a Flow of PayloadShared for callers to collect.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface BrandRepository {
    /**
     * name defaults to null, so callers may list by type and alphabet alone. searchBrand, by
     * contrast, requires a name.
     */
    suspend fun getBrandList(
        type: String, alphabet: String,
        name: String? = null
    ): Flow<PayloadShared<List<BrandV2>>>

    suspend fun getBrand(slug: String, type: String): Flow<PayloadShared<BrandV2>>

    suspend fun searchBrand(
        type: String,
        name: String
    ): Flow<PayloadShared<List<BrandV2>>>

    suspend fun getTopBrandList(): Flow<PayloadShared<List<TopBrand>>>
}
