/*
 * Holds one brand parsed by Gson and passes it between Android components as a Parcelable, with
 * the two nullable fields written as a flag plus value.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.ListType
import com.google.gson.annotations.SerializedName

data class Brand(
    var id: Int,
    var name: String? = null,
    var image: String? = null,
    @SerializedName("is_top") var top: Boolean? = null,
    @SerializedName("sort_frontend") var sort: Int? = null
) : Parcelable, ListType {

    override val itemType: Int = 1

    /**
     * selected is not in the constructor, so it is left out of equals and copy and is not
     * parcelled. It comes back null.
     */
    var selected: Boolean? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(image)
        top?.let {
            writeInt(1)
            writeInt(if (top!!) 1 else 0)
        } ?: parcel.writeInt(0)
        sort?.let {
            writeInt(1)
            writeInt(sort!!)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are evaluated in the order written, which matches the write order. For
                // example, top=false and sort=null are written as 1,0,0 and read back as false,
                // then null.
                Brand(
                    readInt(),
                    readString(),
                    readString(),
                    top = if (readInt() == 0) null else readInt() != 0,
                    sort = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }
}
