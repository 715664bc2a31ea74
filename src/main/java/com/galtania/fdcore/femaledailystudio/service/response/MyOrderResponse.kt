/*
 * Holds an order record parsed from JSON by Gson and turns it into the domain MyOrderFDS. Every
 * property is nullable, so missing keys leave nulls. mapToMyOrderFDS replaces those nulls with
 * zeros, empty strings, empty lists or a default Address. It hands nested items, status histories,
 * the billing address, coupons and payment to their own mappers. The nested ExtensionAttribute
 * supplies invoice, tracking, expiry and coupon values, and the whole object is also passed to the
 * payment mapper.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.fdcore.application.model.tryreview.Address
import com.galtania.domain.fds.model.MyOrderFDS
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

/**
 * The grand total, subtotal and discount accept either the plain key or its base_ variant through
 * Gson's alternate names, so payloads using either naming fill the same property.
 */
data class MyOrderResponse(
        @SerializedName("grand_total", alternate = ["base_grand_total"])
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
        val entityId: Int?
){

    // Read from extension_attributes. When it is absent, each value mapToMyOrderFDS takes from it
    // falls back to an empty string, zero or an empty list, and the payment mapper receives null.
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
            val appliedPromo: List<PromotionResponse>?
            ){

        /**
         * One key/value pair of extra payment information, with both sides nullable.
         * mapToMyOrderFDS never reads this list itself; it only passes the enclosing
         * ExtensionAttribute to the payment mapper.
         */
        data class PaymentAdditionalInfoResponse(
                val key: String?,
                val value: String?){

        }
    }

    // Both discounts are forced negative with -abs, so 5000.0 and -5000.0 each become -5000.0, and
    // null becomes -0.0. isVirtual is true only for exactly 1, so 0, 2 and null give false.
    // orderTime takes updatedAt, while createdAt goes to its own field. payment is the one result
    // left null when its source is missing.
    fun mapToMyOrderFDS(): MyOrderFDS = MyOrderFDS(
            grandTotal = grandTotal ?: 0.0,
            subtotal = subtotal ?: 0.0,
            // discounts are always reported as negative amounts
            discount = -abs(discount ?: 0.0),
            itemsQty = itemsQty ?: 0,
            state= state ?: "",
            orderStatus=status ?: "",
            isVirtual=isVirtual == 1,
            shipping=shipping ?: 0.0,
            shippingDiscount=-abs(shippingDiscount ?: 0.0),
            products= items?.map { it -> it.mapToProductFDSFromMyOrder() } ?: arrayListOf(),
            orderTime= updatedAt ?: "",
            address= address?.mapToAddress() ?: Address(),
            totalQty= totalQty ?: 0,
            statusHistories=statusHistories?.map { it -> it.mapToStatusHistory() } ?: arrayListOf(),
            invoiceUrl=extensionAttribute?.invoiceUrl ?: "",
            invoiceNumber= extensionAttribute?.invoiceNumber ?: "",
            incrementId=incrementId ?: "",
            payment=payment?.mapToPaymentFDS(extensionAttribute) ,
            shippingDescription=shippingDescription ?: "",
            trackingNumber=extensionAttribute?.trackingNumber ?: "",
            entityId= entityId ?: 0,
            snapExpiryTime=extensionAttribute?.snapExpiryTime ?: 0,
            appliedPromo=extensionAttribute?.appliedPromo?.map { it -> it.mapToPromotionFDS() } ?: emptyList(),
            createdAt=createdAt ?: ""
    )
}
