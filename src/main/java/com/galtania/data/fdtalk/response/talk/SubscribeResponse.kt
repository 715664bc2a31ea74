/*
 * Turns a Gson-parsed response into a PayloadShared<Subscribe>, taking group_id from the body and
 * the title from a Group the caller supplies.
 */
package com.galtania.data.fdtalk.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Subscribe
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("group_id")
    var id: Int? = null,
    var title: String? = null
) {
    /**
     * The parsed title is ignored; a null group or group title gives an empty string, and a
     * missing group_id gives 0.
     */
    fun mapToSubscribe(group: Group?): Subscribe {
        return Subscribe(
            groupId = id ?: 0,
            title = group?.title.orEmpty(),
        )
    }
}

/**
 * The data field stays null if load or load.data is missing.
 */
fun PayloadResponse<SubscribeResponse>.mapToPayloadSubscribe(group: Group?): PayloadShared<Subscribe> {
    return PayloadShared(
        data = load?.data?.mapToSubscribe(group),
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}
