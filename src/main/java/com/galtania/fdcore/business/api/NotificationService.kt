/*
 * Groups the v1 and v2 notification calls, all sent to BuildConfigUtils.baseUrl. The v1 calls
 * return a bare count and an unpaged list. The v2 calls page NotificationRes lists by limit and
 * next_id, return a NotificationCountRes, and mark notifications read, either one by path id or
 * several through a ReadNotificationReq body. Kotlin callers that omit limit send limit=18, and a
 * null nextId leaves next_id out of the query. Java callers get no defaults and must pass both.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.notification.Notification
import com.galtania.fdcore.application.schema.request.notification.ReadNotificationReq
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.notification.NotificationCountRes
import com.galtania.fdcore.application.schema.response.notification.NotificationRes
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {

    companion object {
        /**
         * The list path is private, so unlike the other paths it cannot be referenced from outside
         * the interface.
         */
        private const val list = "/app/v1/user/notif"
        /**
         * This path and those declared below are public constants, so other code can reuse them.
         */
        const val count = "/app/v1/user/notif/count"

        /**
         * mark notification as read
         */
        const val change_status = "/app/v1/user/notif/read/{id}"

        /**
         * get notification list
         */
        const val new_notification = "/app/v2/user/notif"

        /**
         * get list unread notification count
         */
        const val notification_count = "/app/v2/user/notif/count"

        /**
         * set read list of push notification
         */
        const val update_read = "/app/v2/user/notif/update_read"

        /**
         * Each call builds a new implementation bound to BuildConfigUtils.baseUrl through
         * Networks.bridge.
         */
        fun init(): NotificationService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(
                NotificationService::class.java
            )
        }
    }

    /**
     * The v1 count payload is a plain Int, whereas getCountNotification returns a
     * NotificationCountRes.
     */
    @GET(count)
    fun notifCount(): Observable<PayloadResponse<Int>>

    /**
     * Takes no paging arguments, so every subscription requests the same full v1 list.
     */
    @GET(list)
    fun notifList(): Observable<PayloadResponse<List<Notification>>>

    /**
     * mark notification as read
     */
    @PUT(change_status)
    fun notificationUpdateRead(@Path("id") id: Int):
            Observable<PayloadResponse<BaseResponse>>

    /**
     * get notification list
     */
    @GET(new_notification)
    fun getListNotification(
            @Query("limit") limit: Int = 18,
            @Query("next_id") nextId: Int? = null
    ): Observable<PayloadResponse<List<NotificationRes>>>

    /**
     * set read list of push notification
     */
    @POST(update_read)
    fun updateReadNotification(@Body request: ReadNotificationReq):
            Observable<PayloadResponse<NotificationRes>>

    /**
     * get list unread notification count
     */
    @GET(notification_count)
    fun getCountNotification(): Observable<PayloadResponse<NotificationCountRes>>
}
