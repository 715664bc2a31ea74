/*
 * Gson-read reply to placing an order; every field is nullable, and no domain mapping happens
 * here.
 */
package com.galtania.data.fds.network.response

import com.google.gson.annotations.SerializedName

data class OrderFDSResponse(
    @SerializedName("client_key")
    val clientKey: String?,

    @SerializedName("is_redirect")
    val isRedirect: Boolean?,

    @SerializedName("order_id")
    val orderId: Int?,

    @SerializedName("payment_data")
    val paymentData: String?
)
