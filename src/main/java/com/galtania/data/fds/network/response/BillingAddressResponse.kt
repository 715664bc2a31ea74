/*
 * Holds a billing address that Gson fills from snake_case JSON keys, with every field nullable,
 * and converts it into the domain Address model.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fdbr.model.tryreview.Address
import com.google.gson.annotations.SerializedName

data class BillingAddressResponse(
    @SerializedName("address_type")
    val addressType: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country_id")
    val countryId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("entity_id")
    val entityId: Int?,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("region_code")
    val regionCode: String?,
    @SerializedName("region_id")
    val regionId: Int?,
    @SerializedName("street")
    val street: List<String>?,
    @SerializedName("telephone")
    val telephone: String?,
) {
    /**
     * Keeps only the first street line; a missing street list, first name or last name becomes an
     * empty string, while id, phone, city, postcode and region pass through as they are.
     * regionCode fills cityId, and the result is always marked as the main address.
     */
    fun mapToAddress(): Address =
        Address(
            id = entityId,
            phone = telephone,
            address = street?.firstOrNull() ?: "",
            city = city,
            lastName = lastName ?: "",
            firstName = firstName ?: "",
            cityId = regionCode,
            postalCode = postcode,
            provinceName = region,
            main = true,
        )
}
