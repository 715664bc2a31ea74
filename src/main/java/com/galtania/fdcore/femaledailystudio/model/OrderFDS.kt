/*
 * Holds an order's integer id and two strings, and lets Android pass the order between components
 * through a Parcel. writeToParcel writes the fields in declaration order and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable

data class OrderFDS(
    val orderId: Int,
    val clientKey: String,
    val token: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeString(clientKey)
        parcel.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderFDS> = object : Parcelable.Creator<OrderFDS> {
            override fun createFromParcel(parcel: Parcel): OrderFDS {
                // The !! turns a null string read from the parcel into a NullPointerException
                // instead of an order with missing strings.
                return OrderFDS(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OrderFDS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
