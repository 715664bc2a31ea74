/*
 * Carries a new address as a Gson request body whose annotations map each property to a snake_case
 * JSON key.
 */
package com.galtania.domain.fdbr.request.tryreview

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are nullable, mutable and have no defaults, so every constructor call must
 * pass each one, even as null.
 */
data class AddAddressReq(
    @SerializedName("address_1")
    var address1: String?,
    @SerializedName("alias")
    var alias: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("dest_code")
    var destCode: String?,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("main_address")
    var mainAddress: String?,
    @SerializedName("phone_mobile")
    var phoneMobile: String?,
    @SerializedName("post_code")
    var postCode: String?
)
