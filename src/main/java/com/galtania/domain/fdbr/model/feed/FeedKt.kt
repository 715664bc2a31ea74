/*
 * Converts a possibly null feed page response into PayloadShared. The feed list is passed on
 * unchanged, and meta and pagination are mapped. A null response gives null for all three fields.
 */
@file:JvmName("FeedKt")

package com.galtania.domain.fdbr.model.feed

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<Feed>?.mapToPayload() = PayloadShared(
    data = this?.data,
    meta = this?.meta?.run { this.mapToMeta() },
    pagination = this?.pagination?.run { this.mapToPagination() }
)
