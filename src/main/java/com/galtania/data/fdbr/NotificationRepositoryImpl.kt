/*
 * Adapts a notification remote source to the domain repository contract: each method passes its
 * arguments straight to the remote call of the same name and maps every emitted response into a
 * PayloadShared. Token save, token delete and read-status updates return no data, so they share
 * the private meta-only mapper, while the count and list calls use their own response mappers. The
 * class holds no state beyond the remote.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.remote.notification.NotificationRemote
import com.galtania.data.fdbr.response.notification.mapToNotification
import com.galtania.data.fdbr.response.notification.mapToPayloadNotificationCount
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.NotificationRepository
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.galtania.domain.fdbr.request.notification.NotificationRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationRepositoryImpl(
    private val remote: NotificationRemote,
) : NotificationRepository {
    /**
     * The map runs on each element the remote flow emits, and only once the returned flow is
     * collected.
     */
    override suspend fun saveTokenFCM(request: SaveFCMRequest): Flow<PayloadShared<Nothing>> {
        return remote.saveTokenFCM(request).map { it.mapToPayloadNothing() }
    }

    override suspend fun deleteTokenFCM(deviceId: String): Flow<PayloadShared<Nothing>> {
        return remote.deleteTokenFCM(deviceId).map { it.mapToPayloadNothing() }
    }

    override suspend fun updateReadNotification(request: UpdateReadNotificationRequest): Flow<PayloadShared<Nothing>> {
        return remote.updateReadNotification(request).map { it.mapToPayloadNothing() }
    }

    override suspend fun getCountNotification(): Flow<PayloadShared<NotificationCount>> {
        return remote.getCountNotification().map { it.mapToPayloadNotificationCount() }
    }

    override suspend fun getListNotification(request: NotificationRequest): Flow<PayloadShared<List<Notification>>> {
        return remote.getListNotification(request).map { it.mapToNotification() }
    }

    // Keeps only the meta of the response; the payload carries no data.
    private fun PayloadResponse<*>.mapToPayloadNothing(): PayloadShared<Nothing> {
        val meta: MetaResponse? = this.meta
        // The first and third constructor arguments are left null; a missing meta passes through
        // as null via the safe call instead of throwing.
        return PayloadShared(null, meta?.mapToMeta(), null)
    }
}
