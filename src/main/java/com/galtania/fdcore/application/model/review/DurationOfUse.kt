/*
 * Describes one selectable duration option for a list, with a mutable selection flag, and parcels
 * its four fields in a fixed order that the CREATOR reads back in the same sequence.
 */
package com.galtania.fdcore.application.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.analytics.utils.emptyString
import com.galtania.commons.enums.ListType

data class DurationOfUse(
        val id: Int = 0,
        val label: String = emptyString(),
        var isSelected: Boolean = false,
        override val itemType: Int = 40
): Parcelable, ListType {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DurationOfUse> {
            // readString()!! throws if the parcel holds a null string at that position;
            // writeToParcel writes the non-null label there.
            override fun createFromParcel(source: Parcel): DurationOfUse = with(source) {
                DurationOfUse(
                        id = readInt(),
                        label = readString()!!,
                        isSelected = readInt() != 0,
                        itemType = readInt()

                )
            }

            override fun newArray(size: Int): Array<DurationOfUse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(label)
        // The Boolean travels as an int (1 when selected, 0 otherwise), and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(itemType)
    }
}
