/*
 * Declares category lookups that return Flows of PayloadShared: the parent list, child lists and
 * single categories by slug, and the Local variants of the parent list and single category.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun getParentCategoryList(): Flow<PayloadShared<List<CategoryV2>>>
    /**
     * This takes the same slug as getChildCategory but yields a list instead of one CategoryV2.
     */
    suspend fun getChildCategoryList(slug: String): Flow<PayloadShared<List<CategoryV2>>>
    suspend fun getChildCategory(slug: String): Flow<PayloadShared<CategoryV2>>
    suspend fun getParentLocal(): Flow<PayloadShared<List<CategoryV2>>>
    suspend fun getCategoryLocal(slug: String): Flow<PayloadShared<CategoryV2>>
}
