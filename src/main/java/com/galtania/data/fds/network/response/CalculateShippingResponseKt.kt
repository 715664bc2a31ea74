/*
 * Converts a shipping-calculation envelope into a PayloadShared, mapping the meta, the body and
 * each error entry in order; any part missing from the envelope stays null in the result.
 */
@file:JvmName("CalculateShippingResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.CalculateShippingFDS
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<CalculateShippingResponse>.mapToCalculateShippingFDS(): PayloadShared<CalculateShippingFDS> =
    PayloadShared(
        meta = this.meta?.mapToMeta(),
        data = this.data?.mapToCalculateShippingFDS(),
        errorData = this.errorData?.map { fdsError ->
            fdsError.mapToErrorData()
        },
    )
