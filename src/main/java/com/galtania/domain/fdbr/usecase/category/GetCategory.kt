/*
 * Fetches one category by slug, reading local storage when isLocal is true and otherwise calling
 * the repository's child-category lookup.
 */
package com.galtania.domain.fdbr.usecase.category

import com.galtania.domain.fdbr.CategoryRepository
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetCategory (
    private val repo: CategoryRepository
){

    suspend operator fun invoke(slug: String, isLocal: Boolean) : Flow<PayloadShared<CategoryV2>> {
        return if (isLocal){
            repo.getCategoryLocal(slug)
        } else {
            repo.getChildCategory(slug)
        }

    }

}
