package com.galtania.data.fds.network.response

import com.galtania.domain.fdbr.model.tryreview.Address
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a field the payload leaves out stays null here
 * and is passed on as null by mapToAddress.
 */
data class AddressFDSResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("default_shipping") val defaultShipping: Boolean? = null,
    @SerializedName("address_name") val addressName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("complete_address") val completeAddress: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("province") val province: LocationHierarchyResponse? = null,
    @SerializedName("city") val city: LocationHierarchyResponse? = null,
    @SerializedName("district") val district: LocationHierarchyResponse? = null,
    @SerializedName("sub_district") val subDistrict: LocationHierarchyResponse? = null,
) {
    /**
     * The names do not line up one to one: province fills countryId/countryName, district value
     * fills both areaId and districtId, sub-district fills the kecamatan fields, and addressName
     * becomes memo. selected is not carried over.
     */
    fun mapToAddress(): Address =
        Address(
            id = id,
            phone = phoneNumber,
            addressLine1 = completeAddress,
            isDefault = defaultShipping,
            firstName = firstName,
            lastName = lastName,
            countryId = province?.value,
            cityName = city?.label,
            areaId = district?.value,
            postcode = postalCode,
            cityId = city?.value,
            countryName = province?.label,
            memo = addressName,
            districtId = district?.value,
            districtName = district?.label,
            kecamatanName = subDistrict?.label,
            kecamatanId = subDistrict?.value
        )
}
