/*
 * Declares local category storage: reads return Flows of CategoryV2Entity, either parent lists or
 * lookups by slug, and writes insert a list or clear everything.
 */
package com.galtania.fdcore.business.datasource.category

import com.galtania.fdcore.application.entity.category.CategoryV2Entity
import kotlinx.coroutines.flow.Flow

interface CategoryLocal {
    suspend fun getParentCategoryList(): Flow<List<CategoryV2Entity>>

    suspend fun getParentLocal(): Flow<List<CategoryV2Entity>>

    suspend fun getChildCategoryList(slug: String): Flow<List<CategoryV2Entity>>

    suspend fun getChildCategory(slug: String): Flow<CategoryV2Entity?>

    suspend fun insertCategoryList(categoryList: List<CategoryV2Entity>)

    suspend fun deleteAllCategoryList()
}
