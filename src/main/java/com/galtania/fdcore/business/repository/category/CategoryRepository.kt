/*
 * Declares category lookups delivered as flows of PayloadResponse, with parent lists, single
 * categories by slug and child lists by slug; every function suspends, so calls must come from a
 * coroutine.
 */
package com.galtania.fdcore.business.repository.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.category.CategoryV2
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    suspend fun getParentLocal(): Flow<PayloadResponse<List<CategoryV2>>>
    suspend fun getParentCategoryList( ): Flow<PayloadResponse<List<CategoryV2>>>
    suspend fun getCategoryLocal(
        slug: String,
    ): Flow<PayloadResponse<CategoryV2>>

    suspend fun getChildCategoryList(
        slug: String,
    ): Flow<PayloadResponse<List<CategoryV2>>>

    suspend fun getChildCategory(
        slug: String,
    ): Flow<PayloadResponse<CategoryV2>>
}
