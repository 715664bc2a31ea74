/*
 * Holds a person's image, name and position as a Parcelable list entry whose itemType is always 1.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Panelist(
    var image: String? = null,
    var name: String? = null,
    var position: String? = null
): ListType, Parcelable {
    override val itemType: Int = 1
}
