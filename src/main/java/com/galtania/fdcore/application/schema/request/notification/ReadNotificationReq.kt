/*
 * Notification read request; Gson serializes notifId under the JSON key notif_id.
 */
package com.galtania.fdcore.application.schema.request.notification

import com.google.gson.annotations.SerializedName

data class ReadNotificationReq(
    @SerializedName("notif_id")
    var notifId: Int?,
    var type: String?,
    var id: Int?
)
