/*
 * Carries the fields for editing a saved address as a Gson-mapped request body, each written under
 * the JSON key in its annotation, such as firstName as first_name.
 */
package com.galtania.android.application.schema.request.tryreview

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; id and idCustomer are the only integers.
 */
data class EditAddressReq(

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
    @SerializedName("id")
    var id: Int?,
    @SerializedName("id_customer")
    var idCustomer: Int?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("main_address")
    var mainAddress: String?,
    @SerializedName("phone_mobile")
    var phoneMobile: String?,
    @SerializedName("post_code")
    var postCode: String?,
)
