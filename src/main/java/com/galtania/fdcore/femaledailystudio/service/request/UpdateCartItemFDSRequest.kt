/*
 * Cart quantity update; Gson skips the transient productId, so only qty is sent.
 */
package com.galtania.fdcore.femaledailystudio.service.request

import kotlin.jvm.Transient

data class UpdateCartItemFDSRequest(
    @Transient
    val productId: Int,
    val qty: Int
)
