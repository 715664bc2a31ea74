/*
 * Groups the option lists a filter can offer, namely categories, skin types, skin concerns and age
 * ranges, each empty unless supplied.
 */
package com.galtania.domain.fdbr.model.filter

import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinType

data class FilterConfig(
    val category: List<CategoryV2> = listOf(),
    val skinType: List<SkinType> = listOf(),
    val skinConcern: List<SkinConcerns> = listOf(),
    val ageRange: List<AgeRange> = listOf()
)
