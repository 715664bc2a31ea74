/*
 * Gives callers a single invokable entry point for fetching all categories. Calling it returns the
 * repository's flow unchanged, with no added mapping or filtering.
 */
package com.galtania.fdcore.business.usecase.fds.category

import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.business.repository.fds.category.CategoryFDSRepositoryInterface
import kotlinx.coroutines.flow.Flow

class GetAllCategoryFDS(
    private val repo: CategoryFDSRepositoryInterface,
) {

    suspend operator fun invoke(): Flow<PayloadShared<List<CategoryFDS>>> = repo.getAllCategory()
}
