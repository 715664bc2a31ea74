/*
 * Declares local category storage: parent lists from two separate queries, children looked up by
 * slug as a list or a single nullable item, plus bulk insert and delete.
 */
package com.galtania.data.fdbr.source.local.category

import com.galtania.domain.fdbr.model.category.CategoryV2Entity
import kotlinx.coroutines.flow.Flow

interface CategoryLocal {

    suspend fun getParentCategoryList(): Flow<List<CategoryV2Entity>>
    suspend fun getParentLocal(): Flow<List<CategoryV2Entity>>
    suspend fun getChildCategoryList(slug: String): Flow<List<CategoryV2Entity>>
    suspend fun getChildCategory(slug: String): Flow<CategoryV2Entity?>
    suspend fun insertCategoryList(categoryList: List<CategoryV2Entity>)
    suspend fun deleteAllCategoryList()
}
