/*
 * Parcelable filter entry: a fixed id and name, plus a mutable active flag, raw name and list item
 * type defaulting to 1.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterFDS(
    val id: String,
    val name: String,
    var isActive: Boolean = false,
    var rawName: String = emptyString(),
    override var itemType: Int = 1
): ListType, Parcelable
