/*
 * Gson-mapped body of a payment status reply, holding the record timestamps and a nested payment
 * block. toPaymentStatus reduces it to the domain PaymentStatusFDS.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.PaymentStatusFDS
import com.google.gson.annotations.SerializedName

data class PaymentStatusFDSResponse(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("payment")
    val payment: MidtransStatusResponse?
) {
    /**
     * Nested payment object whose fields are all nullable; of these, the mapper below reads only
     * transactionStatus and snapExpiryTime.
     */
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

    fun toPaymentStatus(): PaymentStatusFDS {
        /**
         * Missing values fall back rather than fail: a null payment block gives an empty status
         * and an expiry of 0. The time comes from updatedAt, not the nested transactionTime.
         */
        return PaymentStatusFDS(
            transactionStatus = payment?.transactionStatus.orEmpty(),
            transactionTime = updatedAt.orEmpty(),
            snapExpiryTIme = payment?.snapExpiryTime ?: 0
        )
    }
}
