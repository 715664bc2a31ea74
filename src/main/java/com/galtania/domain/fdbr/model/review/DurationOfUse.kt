/*
 * Holds one selectable duration-of-use option for a list, with a mutable selection flag, and
 * passes it between Android components as a Parcelable. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them, and CREATOR builds instances through that
 * constructor.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class DurationOfUse(
    val id: Int = 0,
    val label: String = emptyString(),
    var isSelected: Boolean = false,
    override val itemType: Int = 40
) : Parcelable, ListType {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        // The Boolean is written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DurationOfUse> {
        override fun createFromParcel(parcel: Parcel): DurationOfUse {
            return DurationOfUse(parcel)
        }

        override fun newArray(size: Int): Array<DurationOfUse?> {
            return arrayOfNulls(size)
        }
    }
}
