/*
 * Payment methods arrive from Gson grouped by category. They are flattened into one list of
 * PaymentMethodFDS, and each group is converted by its own list mapper.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.PaymentMethodFDS
import com.google.gson.annotations.SerializedName

data class GroupPaymentMethodResponse(
    @SerializedName("instant_payment") val instantPayment: List<PaymentMethodResponse>? = null,
    @SerializedName("e_wallet") val eWallet: List<PaymentMethodResponse>? = null,
    @SerializedName("credit_card") val creditCard: List<PaymentMethodResponse>? = null,
    @SerializedName("other") val other: List<PaymentMethodResponse>? = null
) {
    fun mapToListPaymentMethod(): List<PaymentMethodFDS> {
        return arrayListOf<PaymentMethodFDS>().apply {
            // The output order is fixed by this list: instant payment, then e-wallet, then credit
            // card, then other. The result of onEach is ignored, so only the adds into the
            // receiver list matter.
            listOf(
                instantPayment,
                eWallet,
                creditCard,
                other
            ).onEach {
                // A null group is skipped, so if all four groups are missing the result is an
                // empty list, not null.
                if (it != null) this.addAll(it.mapToListPaymentMethodFDS())
            }
        }
    }
}
