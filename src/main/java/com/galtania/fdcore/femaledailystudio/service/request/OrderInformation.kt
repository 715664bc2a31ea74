/*
 * Carries the address id, payment code and shipping carrier and method codes chosen for an order.
 * Gson serializes it under the annotated keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order: one int, then three nullable strings.
 */
package com.galtania.fdcore.femaledailystudio.service.request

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
     * The write order must match the read order in createFromParcel, because swapping either side
     * would put the strings into the wrong properties.
     */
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
            return OrderInformation(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderInformation?> {
            return arrayOfNulls(size)
        }
    }
}
