package com.galtania.data.fdtalk.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Reversal happens only when isReverse is set; a null list stays null and an empty list stays
 * empty.
 */
fun PayloadResponse<List<TalkResponse>?>.mapToPayloadTalks(isReverse: Boolean = false): PayloadShared<List<Talk>?> {
    return PayloadShared(
        data = this.load?.data?.map {
            it.mapToTalk()
        }.let {
            if (isReverse) {
                it?.reversed()
            } else {
                it
            }
        },
        meta = this.meta?.mapToMeta(),
        pagination = this.load?.pagination?.mapToPagination()
    )
}

fun PayloadResponse<TalkResponse?>.mapToPayloadTalk(): PayloadShared<Talk> {
    return PayloadShared(
        data = this.load?.data?.mapToTalk(),
        meta = this.meta?.mapToMeta(),
        pagination = this.load?.pagination?.mapToPagination()
    )
}
