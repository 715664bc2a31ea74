/*
 * Describes a brand as a parcelable ListType list item; every field defaults to an empty string,
 * zero or false, so BrandV2() alone is valid.
 */
package com.galtania.fdcore.application.model.brand

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Because isSelected is a mutable constructor property, its current value counts in equals,
 * hashCode and the parcel, unlike itemType.
 */
@Parcelize
data class BrandV2(
    val uuid: String = emptyString(),
    val id: Int = 0,
    val logo: String = emptyString(),
    val name: String = emptyString(),
    val slug: String = emptyString(),
    val type: String = emptyString(),
    val description: String = emptyString(),
    val totalVariant: Int = 0,
    var isSelected: Boolean = false
) : ListType, Parcelable {
    // Not written to the parcel; restored to the default on read.
    @IgnoredOnParcel
    override var itemType: Int = 1
}
