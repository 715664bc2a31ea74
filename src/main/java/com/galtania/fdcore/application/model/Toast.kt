/*
 * Carries a toast payload of display text, an optional point value and a type. Gson fills info
 * from the display_info key, and the Parcelable methods pass the object between Android
 * components.
 */
package com.galtania.fdcore.application.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toast(
    @field:SerializedName("display_info") var info: String? = null,
    var point: Int? = null,
    var type: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        // A leading flag marks whether the nullable point follows
        val point = point
        if (point == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(point)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Toast> {
        override fun createFromParcel(parcel: Parcel): Toast {
            return Toast(parcel)
        }

        override fun newArray(size: Int): Array<Toast?> {
            return arrayOfNulls(size)
        }
    }
}
