/*
 * Holds an editor's id, names and job title and moves them through Android parcels. Because image
 * is declared in the class body, it is outside the constructor, so it plays no part in equals or
 * copy.
 */
package com.galtania.fdcore.application.model

import android.os.Parcel
import android.os.Parcelable

import com.galtania.components.base.Photo

data class Editor(
        var id: Int? = null,
        var fullname: String? = null,
        var username: String? = null,
        var job_title: String? = null
) : Parcelable {

    var image: Photo? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the id when it is set
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(fullname)
        out.writeString(username)
        out.writeString(job_title)
    }

    companion object CREATOR : Parcelable.Creator<Editor> {

        /**
         * Reads the presence flag first. With 0, the id is null and no second int is consumed, so
         * the three strings line up with what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) =
                Editor(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<Editor?> {
            return arrayOfNulls(size)
        }
    }
}
