/*
 * Holds one customer address as read from JSON by Gson, using the serialized names on each
 * constructor field, and lets Android pass it between components as a Parcelable. The list
 * extensions at the bottom set the selected flag across a list of addresses, and each of them ends
 * in setDefaultSelected, so a non-empty list is left with at least one entry selected.
 * mapAddressDetailOrder builds the multi-line text for one address.
 */
package com.galtania.domain.fdbr.model.tryreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("fullname")
        var fullname: String? = null,

        @SerializedName("phone")
        var phone: String? = null,

        @SerializedName("address")
        var address: String? = null,

        @SerializedName("main")
        var main: Boolean? = null,

        @SerializedName("firstname")
        var firstName: String? = null,

        @SerializedName("lastname")
        var lastName: String? = null,

        @SerializedName("province_Id")
        var provinceId: String? = null,

        @SerializedName("city")
        var city: String? = null,

        @SerializedName("dest_code")
        var destCode: String? = null,

        @SerializedName("postcode")
        var postalCode: String? = null,

        @SerializedName("idCustomer")
        var idCustomer: String? = null,

        @SerializedName("cityId")
        var cityId: String? = null,

        @SerializedName("dateUpdated")
        var dateUpdated: String? = null,

        @SerializedName("province_name")
        val provinceName: String? = null,

        @SerializedName("addres_name")
        val addressName: String? = null,

        @SerializedName("district_code")
        val districtCode: String? = null,

        @SerializedName("district_name")
        val districtName: String? = null,

        @SerializedName("sub_district_name")
        val subDistrictName: String? = null,

        @SerializedName("sub_district_code")
        val subDistrictCode: String? = null,

        var selected: Boolean = false

        ) : Parcelable {

        // Declared in the body rather than the constructor, so it is not written to the parcel,
        // comes back false after createFromParcel, and takes no part in equals, hashCode or copy.
        var isChoose: Boolean = false

        // Fields are joined one per line. Null values print as empty text, e.g. a null lastName
        // gives "Budi ".
        fun mapAddressDetailOrder(): String =
                listOf(
                        firstName.orEmpty() + " " + lastName.orEmpty(),
                        phone.orEmpty(),
                        address.orEmpty(),
                        "${city.orEmpty()}, ${provinceName.orEmpty()}, ${postalCode.orEmpty()}"
                ).joinToString(separator = "\n")

        companion object {

            // JvmField exposes CREATOR as a plain static field named CREATOR, which is where the
            // Android Parcelable mechanism looks for the creator.
            @JvmField
            val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address {
                    return Address(parcel)
                }

                override fun newArray(size: Int): Array<Address?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Nullable id and main are preceded by a presence flag
        private constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
        )

        // The write order must match the private constructor's read order field by field; adding
        // or moving a field on only one side shifts every later read. For example, id 7 writes 1
        // and then 7, while a null id writes only 0.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val currentId = id
            if (currentId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(currentId)
            }
            dest.writeString(fullname)
            dest.writeString(phone)
            dest.writeString(address)
            val currentMain = main
            if (currentMain == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // main true writes 1 then 1, false writes 1 then 0, and null writes only the
                // single 0 above.
                dest.writeInt(if (currentMain) 1 else 0)
            }
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(provinceId)
            dest.writeString(city)
            dest.writeString(destCode)
            dest.writeString(postalCode)
            dest.writeString(idCustomer)
            dest.writeString(cityId)
            dest.writeString(dateUpdated)
            dest.writeString(provinceName)
            dest.writeString(addressName)
            dest.writeString(districtCode)
            dest.writeString(districtName)
            dest.writeString(subDistrictName)
            dest.writeString(subDistrictCode)
            // Written last as a 0 or 1 int, to match the final readInt in the constructor.
            dest.writeInt(if (selected) 1 else 0)
        }

        // Returning 0 reports that the parcel carries no special objects such as file descriptors.
        override fun describeContents(): Int {
            return 0
        }

}

/**
 * Only the entry at position is marked. An out-of-range position clears every entry, and
 * setDefaultSelected then picks index 0: position 5 on a three-item list selects item 0. An empty
 * list is left as it is.
 */
fun List<Address>.setSelectedByPosition(position: Int) {
    forEachIndexed { index, element ->
        element.selected = index == position
    }
    setDefaultSelected()
}

/**
 * Compares the argument with the id converted to text, so "7" matches id 7. Any entry whose id
 * matches is selected, and if none matches the first entry is chosen.
 */
fun List<Address>.setSelectedById(addressId: String) {
    forEach { element ->
        element.selected = addressId == element.id.toString()
    }
    setDefaultSelected()
}

/**
 * An existing selection is left untouched if any entry is selected. Otherwise only index 0 is
 * marked. An empty list is left unchanged.
 */
fun List<Address>.setDefaultSelected() {
    find { it.selected } ?: run {
        forEachIndexed { index, element ->
            element.selected = index == 0
        }
    }
}
