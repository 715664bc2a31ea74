/*
 * Converts a summary-order payload to its domain form: meta passes through unchanged, and null
 * data stays null.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.SummaryOrderFDS

fun PayloadResponse<SummaryOrderFDSResponse>.mapToPayloadSummaryOrder(): PayloadResponse<SummaryOrderFDS> {
	return PayloadResponse(
		meta = meta,
		data = data?.mapToSummaryOrderFDS()
	)
}
