/*
 * Declares calls that count, list and mark notifications as read, and that save and delete the
 * device's FCM token. Each call suspends and returns a Flow of PayloadShared. The update, save and
 * delete calls carry an untyped Any payload.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.galtania.domain.fdbr.request.notification.NotificationRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    suspend fun getCountNotification(): Flow<PayloadShared<NotificationCount>>
    suspend fun getListNotification(request: NotificationRequest): Flow<PayloadShared<List<Notification>>>
    suspend fun updateReadNotification(request: UpdateReadNotificationRequest): Flow<PayloadShared<Any>>
    suspend fun saveTokenFCM(request: SaveFCMRequest): Flow<PayloadShared<Any>>
    /**
     * Deletion is keyed by deviceId alone, while saving takes a full SaveFCMRequest.
     */
    suspend fun deleteTokenFCM(deviceId: String): Flow<PayloadShared<Any>>
}
