/*
 * Describes a place choice as a chain of nested levels, each with its own place and option order,
 * and parcels the whole chain recursively.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcel
import android.os.Parcelable

data class PlaceSource(var place: String ?= null, var order: List<String> ?= null, var sub : PlaceSource? = null): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else PlaceSource(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(place)
        parcel.writeStringList(order)
        // A 0 or 1 flag comes before the nested level so the reader knows whether to recurse. For
        // example, two levels write place, order, 1, then the inner place, order, 0.
        if (sub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sub!!.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceSource> {
        override fun createFromParcel(parcel: Parcel): PlaceSource {
            return PlaceSource(parcel)
        }

        override fun newArray(size: Int): Array<PlaceSource?> {
            return arrayOfNulls(size)
        }
    }
}
