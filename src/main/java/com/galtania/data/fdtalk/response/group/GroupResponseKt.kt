/*
 * Converts Gson-parsed group payloads, either a list or a single group, into shared domain
 * payloads.
 */
@file:JvmName("GroupResponseKt")

package com.galtania.data.fdtalk.response.group

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A missing load, data or pagination leaves null in that slot rather than an empty list.
 */
fun PayloadResponse<List<GroupResponse>>.mapToPayloadGroup(): PayloadShared<List<Group>> {
    return PayloadShared(
        data = this.load?.data?.map { it.mapToGroup() },
        meta = this.meta?.mapToMeta(),
        pagination = this.load?.pagination?.mapToPagination()
    )
}

/**
 * Unlike the list form, this passes no pagination.
 */
fun PayloadResponse<GroupResponse>.mapToPayloadGroupDetail(): PayloadShared<Group> {
    return PayloadShared(
        data = this.load?.data?.mapToGroup(),
        meta = this.meta?.mapToMeta()
    )
}
