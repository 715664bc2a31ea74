/*
 * Maps a whole flash-sale variant payload, and a null payload or a null list gives null meta or
 * data.
 */
@file:JvmName("VariantFlashSaleFDSResponseKt")

package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.PayloadResponse
import java.text.ParseException

@Throws(ParseException::class)
fun PayloadResponse<List<VariantFlashSaleFDSResponse>?>?.mapToPayloadListVariantFlashSaleFDS() =
    PayloadResponse(
        meta = this?.meta,
        data = this?.data?.map {
            // A ParseException from any element aborts the whole mapping, so no partial list is
            // returned.
            it.mapToVariantFlashSaleFDS()
        }
    )
