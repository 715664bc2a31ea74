/*
 * Newer brand model in which every field has a non-null default, so it can be built from partial
 * data and sent through a Parcel. writeToParcel writes all ten constructor values, with booleans
 * as 1 or 0. Creator reads them back in the same order, so the two lists must change together.
 * itemType is not written, so it comes back as 1.
 */
package com.galtania.domain.fdbr.model.brand

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class BrandV2(
    val uuid: String = emptyString(),
    val id: Int = 0,
    val logo: String = emptyString(),
    val name: String = emptyString(),
    val slug: String = emptyString(),
    val type: String = emptyString(),
    val description: String = emptyString(),
    val totalVariant: Int = 0,
    val isActive: Boolean = false,
    var isSelected: Boolean = false
) : ListType, Parcelable {

    /**
     * Set to 1 on every instance, including ones rebuilt from a parcel.
     */
    override var itemType: Int = 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(id)
        dest.writeString(logo)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(type)
        dest.writeString(description)
        dest.writeInt(totalVariant)
        // A true isActive is written as 1 and a false one as 0, and the reader treats any nonzero
        // as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BrandV2> {
        override fun createFromParcel(parcel: Parcel): BrandV2 {
            // The !! on each readString relies on the strings having been written by
            // writeToParcel, where the field types keep them non-null.
            return BrandV2(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandV2> = Creator()
    }

}
