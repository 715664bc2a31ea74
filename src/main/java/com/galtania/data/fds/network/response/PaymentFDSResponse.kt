/*
 * Reduces an order's payment block to the domain PaymentFDS. Only the account status, the method
 * and the base amount ordered come from this object. The shown title comes from the order's
 * extension attributes, so the mapper needs that sibling object passed in.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.PaymentFDS
import com.google.gson.annotations.SerializedName

data class PaymentFDSResponse(
    @SerializedName("account_status")
    val accountStatus: String?,
    @SerializedName("additional_information")
    val additionalInformation: List<String>?,
    @SerializedName("amount_ordered")
    val amountOrdered: Double?,
    @SerializedName("amount_paid")
    val amountPaid: String?,
    @SerializedName("base_amount_ordered")
    val baseAmountOrdered: Double?,
    @SerializedName("base_amount_paid")
    val baseAmountPaid: Double?,
    @SerializedName("base_shipping_amount")
    val baseShippingAmount: Double?,
    @SerializedName("base_shipping_captured")
    val baseShippingCaptured: Double?,
    @SerializedName("entity_id")
    val entityId: Int?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("shipping_amount")
    val shippingAmount: Int?,
    @SerializedName("shipping_captured")
    val shippingCaptured: Int?
) {
    /**
     * additionalInformation ignores this object's own list and takes the first method_title entry
     * from the extension attributes. It is empty when there are no attributes, no such entry or a
     * null value. amountOrdered uses the base amount and falls back to 0.0.
     */
    fun mapToPaymentFDS(
        extensionAttribute: MyOrderResponse.ExtensionAttribute?
    ): PaymentFDS = PaymentFDS(
        accountStatus = accountStatus.orEmpty(),
        additionalInformation = extensionAttribute?.paymentAdditionalInfo?.find { it.key == "method_title" }?.value.orEmpty(),
        method = method.orEmpty(),
        amountOrdered = baseAmountOrdered ?: .0
    )
}
