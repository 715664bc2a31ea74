/*
 * Plain value holder for a payment's transaction status, time and snapExpiryTIme.
 */
package com.galtania.fdcore.femaledailystudio.model

data class PaymentStatusFDS (
        val transactionStatus: String,
        val transactionTime: String,
        val snapExpiryTIme: Int
)
