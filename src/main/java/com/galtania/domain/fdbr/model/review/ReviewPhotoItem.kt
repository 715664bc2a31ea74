/*
 * Holds one review photo as a parcelable list entry, with url and isFirst mutable and itemType
 * defaulting to 1.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewPhotoItem(
    var url: String = emptyString(),
    val id: String = emptyString(),
    var isFirst: Boolean = false,
    // List view type of a review photo item
    override var itemType: Int = 1
) : Parcelable, ListType
