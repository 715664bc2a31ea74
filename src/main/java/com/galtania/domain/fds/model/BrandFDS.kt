/*
 * Brand data that can appear in a typed list, be turned into a filter entry, and pass through a
 * Parcel. The parcel carries only the six constructor fields.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent

data class BrandFDS(
    val id: Int,
    val name: String,
    val image: String,
    val slug: String,
    val description: String,
    val banner: String
) : Parcelable, ListType {
    /**
     * Every brand gets 1, while the filter it builds gets 9.
     */
    override val itemType: Int = 1

    /**
     * Because it is declared in the body, it is left out of equals, copy and the parcel, so a
     * restored brand has selected null.
     */
    var selected: Boolean? = null

    /**
     * The filter rawName is rebuilt from name, not copied from slug, so the two may differ.
     */
    fun transformToFilterBS(): FilterFDS {
        return FilterFDS(
            id = id.toString(),
            name = name,
            rawName = name.unaccent().replaceNonAplhaNumeric(),
            itemType = 9
        )
    }

    /**
     * The order is id, then five strings, and createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(banner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandFDS> {
        override fun createFromParcel(parcel: Parcel): BrandFDS {
            return BrandFDS(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BrandFDS?> {
            return arrayOfNulls(size)
        }
    }
}
