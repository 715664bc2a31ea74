/*
 * Holds an address record that Android can pass between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. Nullable Int and Boolean fields get a 1/0 presence
 * marker first.
 */
package com.galtania.android.application.entity.tryreview

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var id: Int? = null,
    var fullname: String? = null,
    var phone: String? = null,
    var address: String? = null,
    var main: Boolean? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var provinceId: String? = null,
    var city: String? = null,
    var destCode: String? = null,
    var postalCode: String? = null,
    var idCustomer: String? = null,
    var cityId: String? = null,
    var dateUpdated: String? = null
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel; it is false after unparceling.
     */
    var isChoose = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For example, id = 5 writes 1 then 5, while id = null writes only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(fullname)
        parcel.writeString(phone)
        parcel.writeString(address)

        main?.let {
            parcel.writeInt(1)
            // The value follows its marker as 1 or 0; the reader maps nonzero back to true.
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(provinceId)
        parcel.writeString(city)
        parcel.writeString(destCode)
        parcel.writeString(postalCode)
        parcel.writeString(idCustomer)
        parcel.writeString(cityId)
        parcel.writeString(dateUpdated)
    }

    class Creator : Parcelable.Creator<Address> {

        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt()
                } ?: run {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcel.readInt() != 0
                } ?: run {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, the name Android's Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
