/*
 * Payment-method response that pairs the already selected methods with a grouped listing; either
 * may be null.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.google.gson.annotations.SerializedName

data class AllPaymentMethodResponse(

    @SerializedName("selected")
    val selected: List<PaymentMethodResponse>? = null,

    @SerializedName("group")
    val group: GroupPaymentMethodResponse? = null,
)
