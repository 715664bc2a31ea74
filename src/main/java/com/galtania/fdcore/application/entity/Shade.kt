/*
 * Shade entry that can be passed through an Android Parcel, where writeToParcel and CREATOR must
 * write and read the same fields in the same order; selected is declared outside the constructor,
 * so it is not parcelled and reads back as null.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shade(
    var id: Int,
    var name: String? = null,
    var shade: String? = null,
    @SerializedName("cat_id")
    var categoryId: Int? = null
) : Parcelable {
    // Not written to the parcel
    var selected: Boolean? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shade)
        // The nullable categoryId goes out as a flag, 0 for null or 1 followed by the value, so
        // categoryId 5 writes 1 then 5.
        categoryId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shade> {
        override fun createFromParcel(parcel: Parcel): Shade {
            return Shade(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<Shade?> {
            return arrayOfNulls(size)
        }
    }
}
