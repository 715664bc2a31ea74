/*
 * Holds one category as a Parcelable record for bundles and typed lists; every property has a
 * default, so CategoryV2() yields an empty first-level category.
 */
package com.galtania.fdcore.application.model.category

import android.os.Parcelable
import com.galtania.commons.enums.CategoryEnum
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected and itemType are var, so they can change after construction and are parceled
 * with their current values.
 */
@Parcelize
data class CategoryV2(
    val uuid : String = emptyString(),
    val id : Int = 0,
    val name : String = emptyString(),
    val parentSlug : String = emptyString(),
    val slug : String = emptyString(),
    val icon : String = emptyString(),
    val type : String = emptyString(),
    val level : Int = CategoryEnum.LEVEL_1.id,
    val information : String = emptyString(),
    val isHaveChild : Boolean = false,
    var isSelected : Boolean = false,
    val parentName: String = emptyString(),
    override var itemType: Int = 1
) : Parcelable, ListType
