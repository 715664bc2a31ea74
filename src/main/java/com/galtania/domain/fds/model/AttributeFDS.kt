/*
 * Holds an attribute's label, code, current value and options, and is made Parcelable by hand so
 * it can travel in an Android Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString

data class AttributeFDS(
    val label: String,
    val attributeCode: String,
    var value : String = emptyString(),
    val itemsOption: List<ItemOption>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(attributeCode)
        parcel.writeString(value)
        // The count is written first so the reader knows how many ItemOption records follow.
        parcel.writeInt(itemsOption.size)
        itemsOption.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeFDS> {
        /**
         * Fields are read in write order, and a null string throws at the !! assertions.
         */
        override fun createFromParcel(parcel: Parcel): AttributeFDS {
            return AttributeFDS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ItemOption>().apply {
                    // The count is read once as the range bound, before the loop reads any
                    // options.
                    for (i in 0 until parcel.readInt()){
                        add(ItemOption.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AttributeFDS?> {
            return arrayOfNulls(size)
        }
    }

}
