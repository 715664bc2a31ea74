/*
 * Implements BrandLocal by forwarding each call to a BrandDao with the same arguments, adding no
 * caching or transformation, so reads and searches hand back the DAO's flows directly.
 */
package com.galtania.data.fdbr.source.local.brand

import com.galtania.data.fdbr.local.dao.BrandDao
import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import kotlinx.coroutines.flow.Flow

class BrandLocalDataSource(
    private val dao: BrandDao
) : BrandLocal {
    override suspend fun getBrandList(type: String): Flow<List<BrandV2Entity>> {
        return dao.getBrandList(type)
    }

    override suspend fun deleteAllBrandList(type: String) {
        return dao.deleteAll(type)
    }

    override suspend fun insertBrandList(brands: List<BrandV2Entity>, type: String) {
        // Insertion goes to insertOrUpdate, so the DAO decides how already stored brands of this
        // type are handled.
        return dao.insertOrUpdate(brands, type)
    }

    override suspend fun searchBrand(type: String, name: String): Flow<List<BrandV2Entity>> {
        return dao.searchBrand(type, name)
    }
}
