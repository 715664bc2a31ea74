/*
 * Holds an order's numeric id and two strings so the value can travel in an Android Parcel;
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable

data class OrderFDS(
    val orderId: Int,
    val clientKey: String,
    val token: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeString(clientKey)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderFDS> {
        override fun createFromParcel(parcel: Parcel): OrderFDS {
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
