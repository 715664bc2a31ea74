/*
 * Carries an id and an isReadFrom value, which Gson writes under the key is_read_from.
 */
package com.galtania.domain.fdbr.request.notification

import com.google.gson.annotations.SerializedName

data class UpdateReadNotificationRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("is_read_from")
    val isReadFrom: String,
)
