/*
 * Models a place pick, which may be free text, as nested levels, finds which place is finally
 * chosen, and parcels the chain. Unlike PlaceSource, the nested level is written before order, so
 * the constructor must read the sub flag and recurse before it reads order.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class PlaceToGet(val isFreeText: Boolean = false, val place: String = emptyString(), val sub: PlaceToGet? = null , var order: List<String>? = null) : Parcelable {
    // The deepest nested selection wins over this level's place
    fun getCurrentPlaceSelected(): String {
        // The recursion walks down sub to the last level. With place "City" over a sub place
        // "District", the result is "District", even when that deepest place is empty.
        if (sub != null) {
            val currentPlaceSelected = sub.getCurrentPlaceSelected()
            if (currentPlaceSelected != null) {
                return currentPlaceSelected
            }
        }
        return place
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PlaceToGet(parcel),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFreeText) 1 else 0)
        parcel.writeString(place)
        if (sub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sub.writeToParcel(parcel, flags)
        }
        // Order comes after the whole nested chain, matching the constructor's last argument.
        parcel.writeStringList(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceToGet> {
        override fun createFromParcel(parcel: Parcel): PlaceToGet {
            return PlaceToGet(parcel)
        }

        override fun newArray(size: Int): Array<PlaceToGet?> {
            return arrayOfNulls(size)
        }
    }
}
