/*
 * Implements CategoryLocal over a CategoryDao and forwards calls unchanged, except getParentLocal,
 * which drops null entries from each emitted list so callers get only non-null CategoryV2Entity
 * items.
 */
package com.galtania.data.fdbr.source.local.category

import com.galtania.data.fdbr.local.dao.CategoryDao
import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategoryLocalDataSource(private val dao: CategoryDao) : CategoryLocal {
    override suspend fun getParentCategoryList(): Flow<List<CategoryV2Entity>> {
        return dao.getParentCategoryList()
    }

    override suspend fun getParentLocal(): Flow<List<CategoryV2Entity>> {
        // filterNotNull runs on every emission, so [a, null, b] reaches the collector as [a, b],
        // and an all-null list arrives empty.
        return dao.getParentLocal().map { it.filterNotNull() }
    }

    override suspend fun getChildCategoryList(slug: String): Flow<List<CategoryV2Entity>> {
        return dao.getChildCategoryList(slug)
    }

    override suspend fun getChildCategory(slug: String): Flow<CategoryV2Entity?> {
        return dao.getChildCategory(slug)
    }

    override suspend fun insertCategoryList(categoryList: List<CategoryV2Entity>) {
        // Existing rows are not cleared here; deleteAllCategoryList does that as a separate call.
        return dao.insertOrUpdate(categoryList)
    }

    override suspend fun deleteAllCategoryList() {
        return dao.deleteAll()
    }
}
