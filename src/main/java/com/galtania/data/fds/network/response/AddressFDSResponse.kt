/*
 * Holds one address as Gson parses it from JSON and turns it into the domain Address. Every field
 * is nullable and defaults to null, so a missing key stays null and mapToAddress passes it through
 * unchanged.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fdbr.model.tryreview.Address
import com.google.gson.annotations.SerializedName

/**
 * Each of the four location levels is a LocationHierarchyResponse split into two Address fields.
 * The city label goes to Address.city, while the other levels' labels go to fields ending in Name.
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
     * The location objects fill the Address pairs: value is the id/code and label the name.
     * defaultShipping becomes main. selected is not carried over.
     */
    fun mapToAddress(): Address =
        Address(
            id = id,
            phone = phoneNumber,
            address = completeAddress,
            main = defaultShipping,
            firstName = firstName,
            lastName = lastName,
            provinceId = province?.value,
            city = city?.label,
            postalCode = postalCode,
            cityId = city?.value,
            provinceName = province?.label,
            addressName = addressName,
            districtCode = district?.value,
            districtName = district?.label,
            subDistrictName = subDistrict?.label,
            subDistrictCode = subDistrict?.value
        )
}
