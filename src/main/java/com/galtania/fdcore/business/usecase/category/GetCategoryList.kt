/*
 * Maps each category condition to exactly one repository list call and returns that call's flow
 * unchanged.
 */
package com.galtania.fdcore.business.usecase.category

import com.galtania.commons.enums.CategoryConditionEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.business.repository.category.CategoryRepository
import kotlinx.coroutines.flow.Flow

class GetCategoryList(private val repo: CategoryRepository) {

    /**
     * slug defaults to emptyString() and is only read for CHILD_LOCAL, so the two parent cases
     * ignore it.
     */
    suspend operator fun invoke(type: CategoryConditionEnum, slug:String = emptyString()): Flow<PayloadResponse<List<CategoryV2>>> {
        // Because this when is used as an expression with no else, it must cover every enum
        // constant, so a new constant needs its own branch here before the code compiles.
        return when(type){
            CategoryConditionEnum.PARENT_REMOTE_LOCAL -> repo.getParentCategoryList()
            CategoryConditionEnum.PARENT_LOCAL_ONLY -> repo.getParentLocal()
            CategoryConditionEnum.CHILD_LOCAL -> repo.getChildCategoryList(slug)
        }
    }

}
