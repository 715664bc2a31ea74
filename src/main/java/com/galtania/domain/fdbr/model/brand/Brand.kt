/*
 * Brand model that Gson fills from JSON, with is_top and sort_frontend mapped onto top and sort,
 * and that Android can pass through a Parcel. writeToParcel and Creator.createFromParcel must
 * handle the eight constructor values in the same order and with the same encoding. Neither
 * selected nor itemType is written, so a restored Brand has selected null and itemType 1.
 */
package com.galtania.domain.fdbr.model.brand

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class Brand(
    var id: Int,
    var name: String? = null,
    var image: String? = null,
    @SerializedName("is_top")
    var top: Boolean? = null,
    @SerializedName("sort_frontend")
    var sort: Int? = null,
    var rawName: String? = null,
    var slug: String? = null,
    val type: String? = null
) : Parcelable, ListType {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel.
     */
    var selected: Boolean? = null

    override var itemType: Int = 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
        // nullable values are written as a presence flag followed by the value
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // compareTo(false) gives 1 for true and 0 for false, and the reader turns any nonzero
            // value back into true.
            dest.writeInt(top!!.compareTo(false))
        }
        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort!!)
        }
        dest.writeString(rawName)
        dest.writeString(slug)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            // Reads in write order. For top and sort the first readInt is the presence flag, and a
            // 0 skips the value read.
            return Brand(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls<Brand>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }
}
