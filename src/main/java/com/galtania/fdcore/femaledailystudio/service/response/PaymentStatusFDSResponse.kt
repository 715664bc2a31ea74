/*
 * Gson model of a payment status reply whose nested payment object holds the transaction details.
 * toPaymentStatus flattens it into the domain PaymentStatusFDS, and mapToPaymentStatus wraps that
 * result with a caller-supplied meta in a PayloadResponse.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.PaymentStatusFDS
import com.google.gson.annotations.SerializedName

data class PaymentStatusFDSResponse(
    @SerializedName("created_at")
    val createdAt : String?,
    @SerializedName("updated_at")
    val updatedAt : String?,
    @SerializedName("payment")
    val payment : MidtransStatusResponse?
) {
    /**
     * Values are passed in the order transaction status, the outer updatedAt (not the payment's
     * own times), then snap expiry. A reply with no payment block still maps, giving status "" and
     * expiry 0.
     */
    fun toPaymentStatus() = PaymentStatusFDS(
        payment?.transactionStatus ?: "",
        updatedAt ?: "",
        payment?.snapExpiryTime ?: 0
    )

    data class MidtransStatusResponse(
        @SerializedName("fraud_status")
        val fraudStatus: String?,
        @SerializedName("merchant_id")
        val merchantId: String?,
        @SerializedName("payment_type")
        val paymentType: String?,
        @SerializedName("settlement_time")
        val settlementTime: String?,
        @SerializedName("transaction_id")
        val transactionId: String?,
        @SerializedName("transaction_status")
        val transactionStatus: String?,
        @SerializedName("transaction_time")
        val transactionTime: String?,
        @SerializedName("snap_expiry_time")
        val snapExpiryTime: Int?
    )
}

/**
 * Only meta comes from the caller; the payload is always built fresh from this response.
 */
fun PaymentStatusFDSResponse.mapToPaymentStatus(meta : MetaResponse) : PayloadResponse<PaymentStatusFDS> =
    PayloadResponse(
        meta,
        toPaymentStatus()
    )
