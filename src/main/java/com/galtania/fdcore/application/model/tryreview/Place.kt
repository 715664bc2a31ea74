/*
 * Holds a place record with a numeric key, a string id, name, parent id, destination code, type
 * and subtype, and copies it field for field into a PlaceEntity. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, or values shift between fields.
 */
package com.galtania.fdcore.application.model.tryreview

import android.os.Parcel
import android.os.Parcelable
import com.galtania.data.fdtnr.local.entity.PlaceEntity

data class Place(

    val idPlace: Int? = null,

    var id: String? = null,

    var name: String? = null,

    var parentId: String? = null,

    var destCode: String? = null,

    var type: String? = null,

    var subType: String? = null

) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, is never written to
     * the parcel, and comes back false after a round trip.
     */
    var isSelected: Boolean = false

    // idPlace is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Shows only name, id and parentId; a null prints as the text null, e.g. "A - 12 - null".
     */
    override fun toString(): String {
        return "$name - $id - $parentId"
    }

    /**
     * Arguments are positional, so their order must match PlaceEntity's constructor.
     */
    fun mapToPlaceEntity() = PlaceEntity(
        this.idPlace,
        this.id,
        this.name,
        this.parentId,
        this.destCode,
        this.type,
        this.subType
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader null apart from a real id; an id of 0 is written as 1 followed
        // by 0.
        if (idPlace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idPlace)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(destCode)
        parcel.writeString(type)
        parcel.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(parcel)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }
}
