/*
 * Holds an editor's id, names and job title and carries them through a Parcel, written and read
 * back in one fixed field order.
 */
package com.galtania.android.application.model

import android.os.Parcel
import android.os.Parcelable

data class Editor(
    var id: Int? = null,
    var fullname: String? = null,
    var username: String? = null,
    var job_title: String? = null
    ) : Parcelable {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy, toString and the
     * parcel.
     */
    var image: Photo? = null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written as a 1 or 0 presence flag, followed by the value only when present.
        id.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
            else parcel.writeInt(0)
        }
        parcel.writeString(fullname)
        parcel.writeString(username)
        parcel.writeString(job_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Editor> {
        override fun createFromParcel(parcel: Parcel): Editor {
            return Editor(parcel)
        }

        override fun newArray(size: Int): Array<Editor?> {
            return arrayOfNulls(size)
        }
    }
}
