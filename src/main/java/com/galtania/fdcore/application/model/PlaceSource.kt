/*
 * Parcelable chain of places, each with an optional ordered list and an optional nested source.
 * writeToParcel writes place, order, a flag, then the nested source in turn. createFromParcel
 * reads the same sequence and recurses while the flag is nonzero.
 */
package com.galtania.fdcore.application.model

import android.os.Parcel
import android.os.Parcelable

data class PlaceSource(var place: String? = null,
                       var order: List<String>? = null,
                       var sub: PlaceSource? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(place)
        // A null list is written so that createStringArrayList reads it back as null.
        parcel.writeStringList(order)
        // A leading 0/1 flag marks whether a nested source follows
        if (sub == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The child writes into the same parcel right after its flag, so three chained sources
            // write flags 1, 1, 0.
            sub?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlaceSource> {
        override fun createFromParcel(parcel: Parcel): PlaceSource {
            // Arguments are evaluated left to right, which keeps the reads in write order.
            return PlaceSource(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlaceSource?> {
            return arrayOfNulls(size)
        }
    }
}
