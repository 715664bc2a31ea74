/*
 * Maps each category condition to one repository list call, so callers choose the data source by
 * enum rather than by method.
 */
package com.galtania.domain.fdbr.usecase.category

import com.galtania.commons.enums.CategoryConditionEnum
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.CategoryRepository
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetCategoryList (
    private val repo: CategoryRepository
){

    suspend operator fun invoke(type: CategoryConditionEnum,
               slug: String = emptyString()) : Flow<PayloadShared<List<CategoryV2>>>{
      // The when has no else branch, so adding an enum constant stops compilation until it is
      // handled here; slug is used only by CHILD_LOCAL.
      return when(type){
            CategoryConditionEnum.PARENT_REMOTE_LOCAL -> {
                repo.getParentCategoryList()
            }
            CategoryConditionEnum.PARENT_LOCAL_ONLY -> {
                repo.getParentLocal()
            }
            CategoryConditionEnum.CHILD_LOCAL -> {
                repo.getChildCategoryList(slug)
            }
        }
    }

}
