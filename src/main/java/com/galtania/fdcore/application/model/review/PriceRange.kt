/*
 * Describes one selectable price band from minPrice to maxPrice, parcelable and listable through
 * ListType.
 */
package com.galtania.fdcore.application.model.review

import android.os.Parcelable

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable and, as a constructor property, counts in equals and hashCode.
 */
@Parcelize
data class PriceRange(
    val id: Int = 0,
    val label: String = emptyString(),
    val maxPrice: Double = 0.0,
    val minPrice: Double = 0.0,
    override val itemType: Int = 36,
    var isSelected: Boolean = false
) : Parcelable, ListType
