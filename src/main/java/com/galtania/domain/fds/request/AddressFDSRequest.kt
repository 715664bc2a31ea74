/*
 * Holds a shipping address for a request body, with Gson mapping each property to its snake_case
 * JSON key. Contact and street details are plain strings, while province, city, district and
 * sub-district each nest a LocationHierarchyRequest, so the region is given at four levels
 * alongside the default-shipping flag.
 */
package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

data class AddressFDSRequest(
        @SerializedName("id")
        val id: Int,
        @SerializedName("default_shipping")
        val defaultShipping: Boolean,
        @SerializedName("address_name")
        val addressName: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("postal_code")
        val postalCode: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("complete_address")
        val completeAddress: String,
        @SerializedName("province")
        val province: LocationHierarchyRequest,
        @SerializedName("city")
        val city: LocationHierarchyRequest,
        @SerializedName("district")
        val district: LocationHierarchyRequest,
        @SerializedName("sub_district")
        val subDistrict: LocationHierarchyRequest
)
