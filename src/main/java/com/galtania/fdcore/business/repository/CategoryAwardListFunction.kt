/*
 * Turns a nullable list of CategoryAwardEntity rows into CategoryAward domain objects; a null
 * input returns null.
 */
package com.galtania.fdcore.business.repository

import androidx.arch.core.util.Function
import com.galtania.data.fdboba.local.entity.CategoryAwardEntity
import com.galtania.domain.fdboba.model.CategoryAward

class CategoryAwardListFunction : Function<List<CategoryAwardEntity>?, List<CategoryAward>?>{
    override fun apply(input : List<CategoryAwardEntity>?): List<CategoryAward>? {
        return input?.map { it.transformCategoryAward() }
    }
}
