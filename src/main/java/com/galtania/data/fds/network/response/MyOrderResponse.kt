/*
 * Turns a paged order-list response read by Gson into domain orders. The payload extension maps
 * each order through mapToMyOrderFDS and converts meta and pagination alongside. Inside an order,
 * absent numbers become zero, absent strings become empty and absent lists become empty. The
 * nested extension attributes supply the invoice, tracking, expiry and promotion values, and they
 * are also handed to the payment mapper.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fds.model.PaymentFDS
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

/**
 * A null data list stays null rather than becoming empty, unlike the per-order lists that
 * mapToMyOrderFDS fills in.
 */
fun PayloadResponse<List<MyOrderResponse>>.mapToPayloadMyOrderFDS(): PayloadShared<List<MyOrderFDS>> {
    return PayloadShared(
        data = data?.map { it.mapToMyOrderFDS() },
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}

/**
 * Gson accepts either the plain key or the base_ key for the three total fields; if both appear,
 * the one read last wins.
 */
data class MyOrderResponse(
    @SerializedName(
        "grand_total",
        alternate = ["base_grand_total"]
    )
    val grandTotal: Double?,
    @SerializedName("subtotal", alternate = ["base_subtotal"])
    val subtotal: Double?,
    @SerializedName("discount_amount", alternate = ["base_discount_amount"])
    val discount: Double?,
    @SerializedName("shipping_amount")
    val shipping: Double?,
    @SerializedName("shipping_discount_amount")
    val shippingDiscount: Double?,
    @SerializedName("items_qty")
    val itemsQty: Int?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("is_virtual")
    val isVirtual: Int?,
    @SerializedName("items")
    val items: List<CartFDSResponse>?,
    @SerializedName("billing_address")
    val address: BillingAddressResponse?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("total_qty_ordered")
    val totalQty: Int?,
    @SerializedName("status_histories")
    val statusHistories: List<StatusHistoryResponse>?,
    @SerializedName("extension_attributes")
    val extensionAttribute: ExtensionAttribute?,
    @SerializedName("increment_id")
    val incrementId: String?,
    @SerializedName("payment")
    val payment: PaymentFDSResponse?,
    @SerializedName("shipping_description")
    val shippingDescription: String?,
    @SerializedName("entity_id")
    val entityId: Int?,
) {

    // Arguments are positional, so their order must match the MyOrderFDS constructor exactly, or
    // same-typed values such as the many strings are silently swapped. Both discounts come out
    // non-positive: 5000.0 and -5000.0 both map to -5000.0. isVirtual is true only for exactly 1,
    // so null or 2 give false.
    fun mapToMyOrderFDS(): MyOrderFDS {
        return MyOrderFDS(
            grandTotal ?: 0.0,
            subtotal ?: 0.0,
            -abs(discount ?: 0.0),
            shipping ?: 0.0,
            -abs(shippingDiscount ?: 0.0),
            itemsQty ?: 0,
            state ?: "",
            status ?: "",
            isVirtual == 1,
            items?.map { it.mapToProductFDSFromMyOrder() } ?: mutableListOf(),
            address?.mapToAddress() ?: Address(),
            updatedAt ?: "",
            totalQty ?: 0,
            statusHistories?.map { it.mapToStatusHistory() } ?: mutableListOf(),
            extensionAttribute?.invoiceUrl ?: "",
            extensionAttribute?.invoiceNumber ?: "",
            incrementId ?: "",
            payment?.mapToPaymentFDS(extensionAttribute),
            shippingDescription ?: "",
            extensionAttribute?.trackingNumber ?: "",
            entityId ?: 0,
            extensionAttribute?.snapExpiryTime ?: 0,
            extensionAttribute?.appliedPromo?.map { it.mapToPromotionFDS() } ?: emptyList(),
            createdAt ?: ""
        )
    }

    // When this object is null, the invoice, tracking and expiry values fall back to empty or
    // zero, and the promotions fall back to an empty list.
    data class ExtensionAttribute(
        @SerializedName("invoice_url")
        val invoiceUrl: String?,
        @SerializedName("invoice_number")
        val invoiceNumber: String?,
        @SerializedName("tracking_number")
        val trackingNumber: String?,
        @SerializedName("snap_expiry_time")
        val snapExpiryTime: Int?,
        @SerializedName("payment_additional_info")
        val paymentAdditionalInfo: List<PaymentAdditionalInfoResponse>?,
        @SerializedName("applied_coupons")
        val appliedPromo: List<PromotionResponse>?,
    ) {
        /**
         * With no SerializedName here, Gson matches the JSON keys by the field names; the payment
         * mapper reads the entry whose key is method_title.
         */
        data class PaymentAdditionalInfoResponse(
            val key: String?,
            val value: String?
        )
    }
}
