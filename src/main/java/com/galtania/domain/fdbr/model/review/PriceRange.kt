/*
 * Holds one selectable price band, with its bounds and a label, for use as a list item and as a
 * Parcelable. Fields go to the parcel as id, label, max, min, itemType and selection, and the
 * constructor reads them back in that same sequence.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class PriceRange(
    val id: Int = 0,
    val label: String = emptyString(),
    val maxPrice: Double = 0.0,
    val minPrice: Double = 0.0,
    override val itemType: Int = 36,
    var isSelected: Boolean = false
) : Parcelable, ListType {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        // Max is written before min, matching the constructor's third and fourth arguments. Since
        // both are doubles, swapping either side would exchange the bounds without any error.
        parcel.writeDouble(maxPrice)
        parcel.writeDouble(minPrice)
        parcel.writeInt(itemType)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            return PriceRange(parcel)
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }
}
