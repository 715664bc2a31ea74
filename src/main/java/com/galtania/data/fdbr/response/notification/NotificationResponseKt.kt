/*
 * Maps a list of notification responses, with their pagination and meta, into the shared payload
 * of domain notifications.
 */
@file:JvmName("NotificationResponseKt")

package com.galtania.data.fdbr.response.notification

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * This can be called on a null payload, and then every field of the result is null. A present list
 * is mapped item by item, keeping its order.
 */
fun PayloadResponse<List<NotificationResponse>>?.mapToNotification(): PayloadShared<List<Notification>> {
    return PayloadShared(
        pagination = this?.pagination?.mapToPagination(),
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.map { it.mapToNotification() }
    )
}
