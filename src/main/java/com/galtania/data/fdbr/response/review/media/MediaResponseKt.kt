/*
 * Converts a generic payload carrying a MediaResponse into a PayloadShared of Media by mapping its
 * data and meta separately.
 */
@file:JvmName("MediaResponseKt")

package com.galtania.data.fdbr.response.review.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<MediaResponse>.mapToPayloadMedia(): PayloadShared<Media> {
    // Each part stays null when the payload lacks it, and the third positional argument is always
    // passed as null.
    return PayloadShared(
        data = this.data?.mapToMedia(),
        meta = this.meta?.mapToMeta(),
        null
    )
}
