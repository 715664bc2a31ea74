/*
 * Holds one filter option, with a changeable active flag and raw name, for use in ListType lists.
 */
package com.galtania.fdcore.femaledailystudio.model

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
) : ListType, Parcelable
