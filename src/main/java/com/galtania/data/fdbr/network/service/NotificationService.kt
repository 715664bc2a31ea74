/*
 * Client-notification endpoints as suspend functions returning Retrofit Response, so callers read
 * the status themselves instead of catching HTTP errors. They fetch the unread counter and a list
 * driven by a query map, mark items read, and register or remove an FCM token. Saving and deleting
 * the token share one path and differ only in HTTP method. No factory is declared, so the base URL
 * is set by whoever creates the proxy.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.notification.NotificationCountResponse
import com.galtania.data.fdbr.response.notification.NotificationResponse
import com.galtania.domain.fdauth.request.DeleteFCMRequest
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.request.notification.UpdateReadNotificationRequest

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface NotificationService {
    companion object {
        private const val COUNT = "/fdn-client-notification/v3/notification/counter"
        private const val LIST = "/fdn-client-notification/v3/notification"
        private const val UPDATE_READ = "/fdn-client-notification/v3/notification/read"
        private const val SAVE_TOKEN_FCM = "/fdn-client-notification/v3/user-notification"
        private const val DELETE_TOKEN_FCM = "/fdn-client-notification/v3/user-notification"
    }

    @GET(COUNT)
    suspend fun getCounter(): Response<PayloadResponse<NotificationCountResponse>>

    /**
     * Each entry is sent through toString(), for example a key "page" mapped to 2 gives page=2.
     */
    @GET(LIST)
    suspend fun getListNotification(
        @QueryMap
        query: HashMap<String, Any>
    ): Response<PayloadResponse<List<NotificationResponse>>>

    @PATCH(UPDATE_READ)
    suspend fun updateReadNotification(
        @Body
        request: UpdateReadNotificationRequest
    ): Response<PayloadResponse<Any>>

    @POST(SAVE_TOKEN_FCM)
    suspend fun saveTokenFCM(
        @Body
        request: SaveFCMRequest
    ): Response<PayloadResponse<Any>>

    @HTTP(method = "DELETE", path = DELETE_TOKEN_FCM, hasBody = true)
    suspend fun deleteTokenFCM(
        @Body
        request: DeleteFCMRequest
    ): Response<PayloadResponse<Any>>
}
