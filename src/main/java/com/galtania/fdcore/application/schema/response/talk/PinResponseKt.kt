/*
 * Reduces a pin response to its pinned flag, keeping meta.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse

/**
 * A null load, data or isPinned passes through orFalse before becoming data.
 */
fun PayloadResponse<PinResponse>.mapToIsPin() = PayloadResponse(
    meta = meta,
    data = load?.data?.isPinned.orFalse(),
)
