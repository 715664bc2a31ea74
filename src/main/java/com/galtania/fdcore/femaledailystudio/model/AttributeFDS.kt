/*
 * Holds a named attribute with its code, current value and option list, and parcels it by hand.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR routes parcel restoration through that constructor.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class AttributeFDS(
    val label: String,
    val attributeCode: String,
    var value: String = emptyString(),
    val itemsOption: List<ItemOption>,
) : Parcelable
{

    // Each readString must match a non-null writeString, since a null read here throws through the
    // !! operator.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Item count followed by each option's own parcel data
        parcel.readInt().let { size ->
            ArrayList<ItemOption>(size).apply {
                repeat(size) { add(parcelableCreator<ItemOption>().createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(attributeCode)
        parcel.writeString(value)
        // Writing the size first lets the constructor know how many options to read back before it
        // reads each one.
        parcel.writeInt(itemsOption.size)
        for (option in itemsOption) {
            option.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeFDS> {
        override fun createFromParcel(parcel: Parcel): AttributeFDS {
            return AttributeFDS(parcel)
        }

        override fun newArray(size: Int): Array<AttributeFDS?> {
            return arrayOfNulls(size)
        }
    }
}
