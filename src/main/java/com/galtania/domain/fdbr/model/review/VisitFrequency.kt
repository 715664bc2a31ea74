package com.galtania.domain.fdbr.model.review

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable selection state; itemType defaults to 37 as its ListType view type.
 */
@Parcelize
data class VisitFrequency(
    val id: Int = 0,
    val name: String = emptyString(),
    // List view type of a visit frequency item
    override val itemType: Int = 37,
    var isSelected: Boolean = false
) : Parcelable, ListType
