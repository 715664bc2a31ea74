/*
 * Carries an account status, extra information, a payment method name and the ordered amount
 * across Android Parcels. The three strings are written first and the Double last, and
 * createFromParcel reads them back in exactly that order, so reordering either side mismatches
 * every field.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentFDS(
    val accountStatus: String,
    val additionalInformation: String,
    val method: String,
    val amountOrdered: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountStatus)
        parcel.writeString(additionalInformation)
        parcel.writeString(method)
        // amountOrdered is written as a raw double with no presence flag, because it can never be
        // null.
        parcel.writeDouble(amountOrdered)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentFDS> {
        override fun createFromParcel(parcel: Parcel): PaymentFDS {
            return PaymentFDS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentFDS?> {
            return arrayOfNulls(size)
        }
    }
}
