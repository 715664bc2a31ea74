/*
 * Panelist list row that can be passed through a Parcel. writeToParcel writes image, name and
 * position as strings, and CREATOR reads them back in the same order.
 */
package com.galtania.fdcore.application.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType

data class Panelist(
    var image: String? = null,
    var name: String? = null,
    var position: String? = null
) : ListType, Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or the fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Panelist> {
        override fun createFromParcel(parcel: Parcel): Panelist {
            return Panelist(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Panelist?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * itemType is never written to the parcel, so a restored instance gets 1 again.
     */
    override val itemType: Int = 1
}
