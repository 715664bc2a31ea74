/*
 * Carries the address, payment and shipping codes chosen for an order; Gson maps each field to the
 * JSON key in its SerializedName. Android can also pass the object between components as a Parcel.
 * The secondary constructor reads the four fields in the same order that writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.galtania.domain.fds.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderInformation(
    @SerializedName("address_id")
    val addressId: Int,
    @SerializedName("paymentMethod")
    val paymentCode: String?,
    @SerializedName("shipping_carrier_code")
    val carrierCodeShipping: String?,
    @SerializedName("shipping_method_code")
    val methodCodeShipping: String?
) : Parcelable {
    /**
     * Reads must follow the write order of one int and then three strings. Reordering either side
     * shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeString(paymentCode)
        parcel.writeString(carrierCodeShipping)
        parcel.writeString(methodCodeShipping)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderInformation> {
        override fun createFromParcel(parcel: Parcel): OrderInformation {
            return OrderInformation(parcel)
        }

        override fun newArray(size: Int): Array<OrderInformation?> {
            return arrayOfNulls(size)
        }
    }
}
