/*
 * Represents a chain of place answers where each level may hold one nested sub level; parcelling
 * recurses into the chain and writes a presence flag before each child.
 */
package com.galtania.fdcore.application.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.analytics.utils.emptyString

data class PlaceToGet(
        val isFreeText: Boolean = false,
        val place: String = emptyString(),
        val sub: PlaceToGet? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceToGet> = object : Parcelable.Creator<PlaceToGet> {
            // Reads the presence flag written before a child: 0 means there is no sub, and any
            // other value recurses through CREATOR to read the nested level.
            override fun createFromParcel(source: Parcel): PlaceToGet = with(source) {
                PlaceToGet(
                        isFreeText = readInt() != 0,
                        place = readString()!!,
                        sub = if (readInt() == 0) null else CREATOR.createFromParcel(source)
                )
            }
            override fun newArray(size: Int): Array<PlaceToGet?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the place of the deepest level: for place "A" with sub "B" whose own sub is "C", the
     * result is "C".
     */
    fun getCurrentPlaceSelected(): String {
        var currentPlace = place
        sub?.let { currentPlace = sub?.getCurrentPlaceSelected() ?: "" }
        return currentPlace
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(isFreeText) 1 else 0)
        parcel.writeString(place)
        if(sub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sub?.writeToParcel(parcel, flags)
        }
    }
}
