/*
 * Selects a saved address by id, plus a shipping method and carrier code, for a shipping
 * calculation.
 */
package com.galtania.domain.fds.request

import com.google.gson.annotations.SerializedName

data class CalculateShippingRequest(
    @SerializedName("address_id")
    val addressId:Int,
    @SerializedName("shipping_method_code")
    val shippingMethodCode: String,
    @SerializedName("shipping_carrier_code")
    val shippingCarrierCode:String
)
