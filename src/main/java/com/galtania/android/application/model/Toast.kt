/*
 * Holds a display_info text, an optional point value and a type string, and can be passed as a
 * Parcelable. A null point cannot be written as a plain int, so it is stored with a presence flag.
 * The parcel constructor and writeToParcel must keep the same field and flag order.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toast(
        @SerializedName("display_info") var info: String? = null,
        var point: Int? = null,
        var type: String? = null
) : Parcelable {
    /**
     * Reads the flag first and then reads an int only if the flag is non-zero. A written 1,5
     * restores point=5, while a written 0 gives null and consumes no further int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        // a presence flag precedes the nullable point value
        val point = point
        if (point != null) {
            parcel.writeInt(1)
            parcel.writeInt(point)
        } else {
            parcel.writeInt(0)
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
