/*
 * Plain holder for a transaction's status, time and expiry; it is not parcelable.
 */
package com.galtania.domain.fds.model

data class PaymentStatusFDS(
    val transactionStatus: String,
    val transactionTime: String,
    val snapExpiryTIme: Int
)
