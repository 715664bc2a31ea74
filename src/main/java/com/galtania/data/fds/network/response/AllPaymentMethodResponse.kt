/*
 * Gson shape of the payment-method payload: a preselected list plus a grouped set.
 */
package com.galtania.data.fds.network.response

import com.google.gson.annotations.SerializedName

data class AllPaymentMethodResponse(
    @SerializedName("selected") val selected: List<PaymentMethodResponse>? = null,
    @SerializedName("group") val group: GroupPaymentMethodResponse? = null,
)
