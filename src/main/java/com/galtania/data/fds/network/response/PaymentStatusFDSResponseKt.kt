/*
 * Wraps a payment status reply in the shared PayloadResponse envelope, next to the caller's meta.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.PaymentStatusFDS

/**
 * The meta passes through unchanged, even when null, and no pagination argument is given.
 */
fun PaymentStatusFDSResponse.mapToPaymentStatus(meta: MetaResponse?): PayloadResponse<PaymentStatusFDS> {
    return PayloadResponse(
        meta = meta,
        data = this.toPaymentStatus()
    )
}
