/*
 * Declares suspend operations on the locally stored brand list, each scoped by a type string: read
 * and search as flows, delete all, and insert.
 */
package com.galtania.fdcore.business.datasource.brand

import com.galtania.fdcore.application.entity.brand.BrandV2Entity

import kotlinx.coroutines.flow.Flow

interface BrandLocal {

    public suspend fun getBrandList(type: String): Flow<List<BrandV2Entity>>
    public suspend fun deleteAllBrandList(type: String)
    public suspend fun insertBrandList(brands: List<BrandV2Entity>, type: String)
    public suspend fun searchBrand(type: String, name: String): Flow<List<BrandV2Entity>>
}
