/*
 * Declares local storage of brand lists, with every operation scoped by a type string: read,
 * search by name, insert and delete all.
 */
package com.galtania.data.fdbr.source.local.brand

import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import kotlinx.coroutines.flow.Flow

interface BrandLocal {

    suspend fun getBrandList(type: String): Flow<List<BrandV2Entity>>
    suspend fun deleteAllBrandList(type: String)
    suspend fun insertBrandList(brands: List<BrandV2Entity>, type: String)
    suspend fun searchBrand(type: String, name: String): Flow<List<BrandV2Entity>>
}
