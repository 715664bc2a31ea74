/*
 * Flattens the payment-method payload into a list, keeping meta.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.PaymentMethodFDS

/**
 * Only group is read and selected is ignored; a null data or group gives null data.
 */
fun PayloadResponse<AllPaymentMethodResponse>.mapToPayloadPaymentMethod(): PayloadResponse<List<PaymentMethodFDS>> =
    PayloadResponse(
        meta = meta,
        data = data?.group?.mapToListPaymentMethod()
    )
