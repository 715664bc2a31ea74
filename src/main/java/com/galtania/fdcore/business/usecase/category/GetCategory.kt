/*
 * Fetches a single category by slug, using the repository's local lookup when isLocal is true and
 * its child-category call otherwise, with the slug passed unchanged either way.
 */
package com.galtania.fdcore.business.usecase.category

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.business.repository.category.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetCategory(private val repo: CategoryRepository) {

    suspend operator fun invoke(slug: String, isLocal: Boolean): Flow<PayloadResponse<CategoryV2>> {
        return if (isLocal) {
            repo.getCategoryLocal(slug)
        } else {
            repo.getChildCategory(slug)
        }
    }
}
