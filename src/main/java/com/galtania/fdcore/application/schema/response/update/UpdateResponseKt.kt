/*
 * Wraps a converted CheckVersion together with response metadata in one PayloadResponse.
 */
@file:JvmName("UpdateResponseKt")

package com.galtania.fdcore.application.schema.response.update

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.sharing.model.CheckVersion

fun UpdateResponse.mapToCheckVersion(
    meta: MetaResponse
): PayloadResponse<CheckVersion> {
    // The inner mapToCheckVersion() takes no arguments, so it calls the member conversion rather
    // than this extension.
    return PayloadResponse(
        meta,
        mapToCheckVersion()
    )
}
