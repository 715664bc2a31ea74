/*
 * Implements CategoryLocal by passing every call straight to CategoryV2Dao, with no mapping,
 * caching or error handling, so query results and write behaviour come entirely from the dao.
 */
package com.galtania.fdcore.business.datasource.category

import com.galtania.fdcore.application.entity.category.CategoryV2Entity
import com.galtania.fdcore.business.dao.CategoryV2Dao
import kotlinx.coroutines.flow.Flow

class CategoryLocalDataSource(private val dao: CategoryV2Dao) : CategoryLocal {

    override suspend fun getParentCategoryList(): Flow<List<CategoryV2Entity>> {
        return dao.getParentCategoryList()
    }

    override suspend fun getParentLocal(): Flow<List<CategoryV2Entity>> {
        return dao.getParentLocal()
    }

    override suspend fun getChildCategoryList(slug: String): Flow<List<CategoryV2Entity>> {
        return dao.getChildCategoryList(slug)
    }

    override suspend fun getChildCategory(slug: String): Flow<CategoryV2Entity?> {
        return dao.getChildCategory(slug)
    }

    /**
     * Inserts go through the dao's insertOrUpdate, so a list that overlaps rows already stored is
     * not sent as a plain insert.
     */
    override suspend fun insertCategoryList(categoryList: List<CategoryV2Entity>) {
        dao.insertOrUpdate(categoryList)
    }

    override suspend fun deleteAllCategoryList() {
        dao.deleteAll()
    }
}
