/*
 * Address holds one customer address: the original fields, the FDS location names and codes, and a
 * mutable selected flag used for list selection. It is Parcelable through a hand-written writer
 * and a secondary constructor that must read values in exactly the order writeToParcel writes
 * them. It converts to an AddressFDSRequest with defaults for nulls, to an AddressEntity that
 * keeps nulls, and to a multi-line display string.
 */
package com.galtania.fdcore.application.model.tryreview

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdtnr.local.entity.AddressEntity
import com.galtania.domain.fds.request.AddressFDSRequest
import com.galtania.domain.fds.request.LocationHierarchyRequest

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
    var dateUpdated: String? = null,

    // FDS
    val provinceName: String? = null,
    val addressName: String? = null,
    val districtCode: String? = null,
    val districtName: String? = null,
    val subDistrictName: String? = null,
    val subDistrictCode: String? = null,
    var selected: Boolean = false,
): Parcelable {
    /**
     * Because it is declared in the body, isChoose is left out of equals, hashCode, copy and
     * toString, and it is not written to the parcel, so it is false after unparcelling.
     */
    var isChoose : Boolean = false

    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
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

    /**
     * Writes 21 values in the same order the Parcel constructor reads them; adding, removing or
     * reordering a field here without doing the same there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check can smart-cast, which a var property does not allow.
        // For id = 5 this writes 1 then 5; for null it writes only 0.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(fullname)
        parcel.writeString(phone)
        parcel.writeString(address)
        // Same flag scheme as id: true writes 1 then 1, false writes 1 then 0, and null writes
        // only 0, so the reader can restore all three states.
        val main = this.main
        if (main == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (main) 1 else 0)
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
        parcel.writeString(provinceName)
        parcel.writeString(addressName)
        parcel.writeString(districtCode)
        parcel.writeString(districtName)
        parcel.writeString(subDistrictName)
        parcel.writeString(subDistrictCode)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls become 0, false or empty strings. main is sent as defaultShipping, phone as phoneNumber and address as completeAddress.
     * fullname, destCode, idCustomer and dateUpdated are not sent.
     */
    fun mapToAddressFDSRequest(): AddressFDSRequest {
        // Each location level pairs a display name with a code; province and city take their codes
        // from provinceId and cityId, and district and subDistrict take theirs from the FDS
        // fields.
        return AddressFDSRequest(
            id = id.orZero(),
            defaultShipping = main.orFalse(),
            addressName = addressName.orEmpty(),
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            postalCode = postalCode.orEmpty(),
            phoneNumber = phone.orEmpty(),
            completeAddress = address.orEmpty(),
            province = LocationHierarchyRequest(
                name = provinceName.orEmpty(),
                code = provinceId.orEmpty(),
            ),
            city = LocationHierarchyRequest(
                name = this.city.orEmpty(),
                code = cityId.orEmpty(),
            ),
            district = LocationHierarchyRequest(
                name = districtName.orEmpty(),
                code = districtCode.orEmpty(),
            ),
            subDistrict = LocationHierarchyRequest(
                name = subDistrictName.orEmpty(),
                code = subDistrictCode.orEmpty(),
            )
        )
    }
    /**
     * Produces four lines: "first last", phone, street address, then "city, province, postal".
     * Null parts become empty, so a null lastName leaves a trailing space and an all-null address
     * gives " \n\n\n, , ". The province text comes from provinceName, not provinceId.
     */
    fun mapAddressDetailOrder() : String{
        val separator = "\n"
        return buildString {
            append(firstName.orEmpty())
            append(" ")
            append(lastName.orEmpty())
            append(separator)
            append(phone.orEmpty())
            append(separator)
            append(address.orEmpty())
            append(separator)
            append(city.orEmpty())
            append(", ")
            append(provinceName.orEmpty())
            append(", ")
            append(postalCode.orEmpty())
        }
    }

    /**
     * Passes only the fourteen original fields, keeping nulls; the FDS names and codes, selected
     * and isChoose are not passed.
     */
    fun mapToAddressEntity(): AddressEntity {
        return AddressEntity(
            id = id,
            fullname = fullname,
            phone = phone,
            address = address,
            main = main,
            firstName = firstName,
            lastName = lastName,
            provinceId = provinceId,
            city = city,
            destCode = destCode,
            postalCode = postalCode,
            idCustomer = idCustomer,
            cityId = cityId,
            dateUpdated = dateUpdated
        )
    }
    /**
     * Named CREATOR so Android can find it when rebuilding an Address from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Address> {

        override fun createFromParcel(parcel: Parcel) = Address(parcel)

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
