/*
 * Converts payment method options read by Gson into domain objects, replacing null text with empty
 * strings.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.PaymentMethodFDS
import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("selected")
    val isSelected: Int?
) {
    /**
     * isSelected is true only when the field equals 1; null, 0 or any other number gives false.
     */
    fun mapToPaymentMethodFDS(): PaymentMethodFDS = PaymentMethodFDS(
        title = title.orEmpty(),
        code = code.orEmpty(),
        notes = notes.orEmpty(),
        icon = icon.orEmpty(),
        group = group.orEmpty(),
        isSelected = isSelected == 1
    )
}

/**
 * Keeps list order and size; an empty list gives an empty list.
 */
fun List<PaymentMethodResponse>.mapToListPaymentMethodFDS(): List<PaymentMethodFDS> = map {
    it.mapToPaymentMethodFDS()
}
