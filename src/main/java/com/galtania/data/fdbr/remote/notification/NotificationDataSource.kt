/*
 * Implements the notification operations by wrapping each service call in a cold flow that emits
 * the response body once on success. All five methods follow one pattern: call the service when
 * the flow is collected, emit a non-null body, emit nothing for a null body, and throw an
 * exception built from the error body on failure. The methods keep no state between calls apart
 * from the injected service, so they need no set order.
 */
package com.galtania.data.fdbr.remote.notification

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.NotificationService
import com.galtania.data.fdbr.response.notification.NotificationCountResponse
import com.galtania.data.fdbr.response.notification.NotificationResponse
import com.galtania.domain.fdauth.request.DeleteFCMRequest
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.request.notification.NotificationRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationDataSource(private val api: NotificationService) : NotificationRemote {

    override suspend fun saveTokenFCM(request: SaveFCMRequest): Flow<PayloadResponse<out Any>> = flow {
        val response = api.saveTokenFCM(request = request)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun deleteTokenFCM(deviceId: String): Flow<PayloadResponse<out Any>> = flow {
        // Only the device id comes from the caller, and the delete request body is built here from
        // it.
        val response = api.deleteTokenFCM(request = DeleteFCMRequest(deviceId))
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun updateReadNotification(request: UpdateReadNotificationRequest): Flow<PayloadResponse<out Any>> = flow {
        val response = api.updateReadNotification(request = request)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getCountNotification(): Flow<PayloadResponse<NotificationCountResponse>> = flow {
        val response = api.getCounter()
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    override suspend fun getListNotification(
        request: NotificationRequest
    ): Flow<PayloadResponse<List<NotificationResponse>>> = flow {
        // The request is turned into query parameters by its own createQueryList before the call.
        val response = api.getListNotification(request.createQueryList())
        if (response.isSuccessful) {
            // A null body on success gives an empty flow, so collectors waiting for a list must
            // handle the case of no emission.
            response.body()?.let { emit(it) }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }
    
}
