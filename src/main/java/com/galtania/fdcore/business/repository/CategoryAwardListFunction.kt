package com.galtania.fdcore.business.repository

import androidx.arch.core.util.Function
import com.galtania.fdcore.application.entity.award.CategoryAwardEntity
import com.galtania.fdcore.application.model.awards.CategoryAward

class CategoryAwardListFunction : Function<List<CategoryAwardEntity>?, List<CategoryAward>?>{
    override fun apply(input : List<CategoryAwardEntity>?): List<CategoryAward>? {
        // A null row list maps to null. Each entity is converted on its own, and the order is
        // kept.
        return input?.map { it.transformCategoryAward() }
    }
}
