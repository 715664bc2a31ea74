/*
 * Declares the one category call that GetAllCategoryFDS depends on, which
 * CategoryFDSRepositoryImpl fills from the remote source.
 */
package com.galtania.fdcore.business.repository.fds.category

import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface CategoryFDSRepositoryInterface {

    suspend fun getAllCategory(): Flow<PayloadShared<List<CategoryFDS>>>
}
