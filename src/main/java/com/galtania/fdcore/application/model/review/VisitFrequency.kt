/*
 * Describes one named, selectable visit-frequency option, parcelable and listable through
 * ListType.
 */
package com.galtania.fdcore.application.model.review

import android.os.Parcelable

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Its default itemType, 37, differs from PriceRange's 36, and isSelected counts in equality.
 */
@Parcelize
data class VisitFrequency(
    val id: Int = 0,
    val name: String = emptyString(),
    override val itemType: Int = 37,
    var isSelected: Boolean = false
) : Parcelable, ListType
