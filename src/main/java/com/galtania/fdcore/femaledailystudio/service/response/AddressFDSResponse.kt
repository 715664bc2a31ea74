/*
 * Holds one customer address as decoded by Gson from the address API. Every property is nullable,
 * so a missing or null key leaves that property null. Province, city, district and sub-district
 * are nested location objects, each with a value and a label. mapToAddress turns one response into
 * the app's Address model. The list extension in AddressFDSResponseKt builds on it to sort
 * addresses and mark one as selected.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.fdcore.application.model.tryreview.Address
import com.google.gson.annotations.SerializedName

data class AddressFDSResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("default_shipping")
    val defaultShipping: Boolean? = null,

    @SerializedName("address_name")
    val addressName: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("postal_code")
    val postalCode: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("complete_address")
    val completeAddress: String? = null,

    @SerializedName("selected")
    val selected: Boolean? = null,

    @SerializedName("province")
    val province: LocationHierarchyResponse? = null,

    @SerializedName("city")
    val city: LocationHierarchyResponse? = null,

    @SerializedName("district")
    val district: LocationHierarchyResponse? = null,

    @SerializedName("sub_district")
    val subDistrict: LocationHierarchyResponse? = null,
) {

    /**
     * Copies properties into Address with no defaults or checks, so any null here stays null
     * there. Each location level supplies its value or label through a safe call, so a missing
     * level nulls every Address field that reads from it. selected is not copied; the list mapper
     * applies selection afterwards by id.
     */
    fun mapToAddress(): Address {
        return Address(
            id = id,
            addressPhoneNumber = phoneNumber,
            mergeAddress = completeAddress,
            defaultShipping = defaultShipping,
            addressFirstName = firstName,
            addressLastName = lastName,
            addressCity = province?.value,
            addressProvince = city?.label,
            addressSubdistrict = district?.value,
            addressPostalCode = postalCode,
            addressCountryId = city?.value,
            addressRegionName = province?.label,
            addressTitle = addressName,
            addressSubdistrictId = district?.value,
            addressSubdistrictName = district?.label,
            addressDistrictName = subDistrict?.label,
            addressDistrictId = subDistrict?.value,
        )
    }
}
