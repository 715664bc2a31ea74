/*
 * Carries an author's id, name and avatar across Android Parcels; writeToParcel and
 * Creator.createFromParcel must keep the same field order, since a parcel holds values without
 * names.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

data class Author(
    var id: Int? = null,
    var name: String? = null,
    var avatar: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        val currentId = id
        if (currentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    class Creator : Parcelable.Creator<Author> {
        override fun createFromParcel(source: Parcel): Author {
            // A flag of 0 means no id was written; otherwise the next int is the id, so id 5
            // arrives as 1 then 5.
            val i: Int? = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            }

            // avatar is never written as null, so its read is asserted non-null.
            return Author(
                id = i, name = source.readString(), avatar = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = Creator()
    }
}
