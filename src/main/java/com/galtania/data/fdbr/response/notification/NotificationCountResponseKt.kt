/*
 * Converts a network payload carrying a notification count into the shared payload type, mapping
 * data and meta separately, and each stays null when the response lacks it.
 */
@file:JvmName("NotificationCountResponseKt")

package com.galtania.data.fdbr.response.notification

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<NotificationCountResponse>.mapToPayloadNotificationCount(): PayloadShared<NotificationCount> {
        // Pagination is always null here, whatever the incoming payload holds.
        return PayloadShared(
            data = data?.mapToNotificationCount(),
            meta = meta?.mapToMeta(),
            pagination = null
        )
}
