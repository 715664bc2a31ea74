/*
 * Converts a summary payload to its domain form, keeping meta and leaving data null when absent.
 */
@file:JvmName("SummaryOrderFDSResponseKt")

package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.PayloadResponse

fun PayloadResponse<SummaryOrderFDSResponse>.mapToPayloadSummaryOrder() = PayloadResponse(
    meta = this.meta,
    data = this.data?.mapToSummaryOrderFDS()
)
