/*
 * Carries three payment strings and an ordered amount between Android components via a Parcel.
 * Fields are written as three strings, then a double, and CREATOR reads them in exactly that
 * order. Reordering only one side would shift every value into the wrong field.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentFDS(
    val accountStatus: String,
    val additionalInformation: String,
    val method: String,
    val amountOrdered: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountStatus)
        parcel.writeString(additionalInformation)
        parcel.writeString(method)
        // writeDouble stores the full 64-bit value, so amountOrdered comes back unchanged.
        parcel.writeDouble(amountOrdered)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFDS> = object : Parcelable.Creator<PaymentFDS> {
            override fun createFromParcel(parcel: Parcel): PaymentFDS {
                // Each !! throws if a string read back is null.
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
}
