/*
 * Parcelable place record with nullable identifiers; the selection flag sits outside the
 * constructor, so copy() and unparcelled instances always start unselected.
 */
package com.galtania.domain.fdbr.model.tryreview

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(
    val idPlace: Int? = null,
    var id: String? = null,
    var name: String? = null,
    var parentId: String? = null,
    var destCode: String? = null,
    var type: String? = null,
    var subType: String? = null,
) : Parcelable {

    // UI selection state, not part of equality and not parcelled
    @IgnoredOnParcel
    var isSelected: Boolean = false

    /**
     * Null fields print as the text null, for example "null - 5 - null".
     */
    override fun toString(): String {
        return "$name - $id - $parentId"
    }
}
