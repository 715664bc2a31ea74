/*
 * Turns the remote category stream into domain categories by mapping each emitted payload with
 * mapToListCategoryFDS as it passes. The repository keeps no state or cache of its own.
 */
package com.galtania.fdcore.business.repository.fds.category

import com.galtania.data.fds.network.response.mapToListCategoryFDS
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.business.datasource.fds.category.CategoryFDSRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategoryFDSRepositoryImpl(
    private val remote: CategoryFDSRemote,
) : CategoryFDSRepositoryInterface {

    override suspend fun getAllCategory(): Flow<PayloadShared<List<CategoryFDS>>> =
        remote.getAllCategory()
            .map { it.mapToListCategoryFDS() }
}
