/*
 * All three fields must be passed, though each may be null, and Gson sends notifId as notif_id.
 */
package com.galtania.android.application.schema.request.notification

import com.google.gson.annotations.SerializedName

data class ReadNotificationReq(
    @SerializedName("notif_id")
    var notifId: Int?,
    var type: String?,
    var id: Int?
)
