/*
 * Wraps a share link payload in one of two ways, with data mapped to ShareUrl: as PayloadShared
 * with converted meta and no pagination, or as a PayloadResponse keeping the raw meta.
 */
@file:JvmName("ShareUrlResponseKt")

package com.galtania.data.fdbr.response.share

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<ShareUrlResponse>.mapToPayloadShareContent() = PayloadShared(
    meta = meta?.mapToMeta(),
    data = data?.mapToShareContent(),
    pagination = null
)

fun PayloadResponse<ShareUrlResponse>.mapToPayloadResponse() =
    PayloadResponse(
        meta = meta,
        data = data?.mapToShareContent()
    )
