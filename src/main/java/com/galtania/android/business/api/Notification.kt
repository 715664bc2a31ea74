/*
 * Notification endpoints in two generations. The v1 routes list notifications, count them and mark
 * one read by id. The v2 routes page the list, return a structured count and mark notifications
 * read through a request body. All calls go through one proxy from Networks().bridge() and return
 * cold Observables.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.notification.ReadNotificationReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.application.schema.response.notification.NotificationCountRes
import com.galtania.android.application.schema.response.notification.NotificationRes
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Notification {

    companion object {

        private const val list = "/app/v1/user/notif"
        /**
         * Unlike list, these route constants are public, so other code can refer to them.
         */
        const val count = "/app/v1/user/notif/count"
        const val change_status = "/app/v1/user/notif/read/{id}"
        const val new_notification = "/app/v2/user/notif"
        const val notification_count = "/app/v2/user/notif/count"
        const val update_read = "/app/v2/user/notif/update_read"

        fun init(): Notification {
            return Networks().bridge().create(Notification::class.java)
        }

    }

    @GET(list)
    fun notifList(): Observable<Payload<List<com.galtania.android.application.entity.notification.Notification>>>

    @GET(count)
    fun notifCount(): Observable<Payload<Int>>

    @PUT(change_status)
    fun notificationUpdateRead(
    @Path(value = "id") id: Int
    ): Observable<Payload<BaseResponse>>

    /**
     * limit is non-nullable, so it is always sent: getListNotification() requests ?limit=18, and
     * next adds next_id for the following page.
     */
    @GET(new_notification)
    fun getListNotification(
        @Query("limit") limit: Int = 18,
        @Query("next_id") next: Int? = null
    ): Observable<Payload<List<NotificationRes>>>

    @GET(notification_count)
    fun getCountNotification(): Observable<Payload<NotificationCountRes>>

    @POST(update_read)
    fun updateReadNotification(@Body request: ReadNotificationReq): Observable<Payload<NotificationRes>>
}
