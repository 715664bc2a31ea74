/*
 * Holds one menu entry with a nested list of child entries and two UI flags, and passes it between
 * Android components as a Parcelable.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType

data class BeautyMenu(
    var id: Int,
    var name: String? = null,
    var slug: String? = null,
    var desc: String? = null,
    var image: String? = null
) : Parcelable, ListType {

    /**
     * children, allType and selected sit outside the constructor, so equals, copy and the parcel
     * all ignore them.
     */
    var children: ArrayList<BeautyMenu>? = null
    var allType: Boolean = false

    var selected: Boolean = false

    override val itemType: Int = 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(slug)
        writeString(desc)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeautyMenu> = object : Parcelable.Creator<BeautyMenu> {
            // Reads id and the four strings in write order. The result has children null and both
            // flags false.
            override fun createFromParcel(parcel: Parcel): BeautyMenu {
                return BeautyMenu(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BeautyMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
