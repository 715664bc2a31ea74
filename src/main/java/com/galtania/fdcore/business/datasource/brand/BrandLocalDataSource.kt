/*
 * Implements the local brand operations by forwarding each call, with its type, to the brand DAO,
 * and returns the DAO's flows unchanged.
 */
package com.galtania.fdcore.business.datasource.brand

import com.galtania.fdcore.application.entity.brand.BrandV2Entity
import com.galtania.fdcore.business.dao.BrandV2Dao

import kotlinx.coroutines.flow.Flow

class BrandLocalDataSource(private val dao: BrandV2Dao): BrandLocal {
    override suspend fun getBrandList(type: String): Flow<List<BrandV2Entity>> {
        return dao.getBrandList(type)
    }

    override suspend fun deleteAllBrandList(type: String) {
        dao.deleteAll(type)
    }

    override suspend fun insertBrandList(brands: List<BrandV2Entity>, type: String) {
        // The type goes to insertOrUpdate beside the list, so how rows are tied to a type is
        // decided in the DAO.
        dao.insertOrUpdate(brands, type)
    }

    override suspend fun searchBrand(type: String, name: String): Flow<List<BrandV2Entity>> {
        return dao.searchBrand(type, name)
    }
}
