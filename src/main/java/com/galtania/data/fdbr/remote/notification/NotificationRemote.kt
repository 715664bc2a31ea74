/*
 * Declares the remote notification operations as flows of wrapped responses: saving and deleting
 * the FCM token, marking notifications read, and fetching the count and the list.
 */
package com.galtania.data.fdbr.remote.notification

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.notification.NotificationCountResponse
import com.galtania.data.fdbr.response.notification.NotificationResponse
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.request.notification.NotificationRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import kotlinx.coroutines.flow.Flow

interface NotificationRemote {

    suspend fun saveTokenFCM(request: SaveFCMRequest): Flow<PayloadResponse<out Any>>

    /**
     * Deletion is keyed only by the device id, while saving takes a full request.
     */
    suspend fun deleteTokenFCM(deviceId: String): Flow<PayloadResponse<out Any>>

    suspend fun updateReadNotification(request: UpdateReadNotificationRequest): Flow<PayloadResponse<out Any>>

    suspend fun getCountNotification(): Flow<PayloadResponse<NotificationCountResponse>>

    suspend fun getListNotification(request: NotificationRequest): Flow<PayloadResponse<List<NotificationResponse>>>

}
