/*
 * Reads the is_pinned flag from a Gson-parsed body and wraps it with converted meta in a
 * PayloadShared<Boolean>.
 */
package com.galtania.data.fdtalk.response.talk

import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.annotations.SerializedName

data class PinResponse(
    @SerializedName("is_pinned")
    val isPinned: Boolean?
)

fun PayloadResponse<PinResponse>.mapToIsPin(): PayloadShared<Boolean> {
    return PayloadShared(
        data = load?.data?.isPinned.orFalse(),
        meta = meta?.mapToMeta()
    )
}
