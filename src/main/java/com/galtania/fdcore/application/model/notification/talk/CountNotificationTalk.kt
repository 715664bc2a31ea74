/*
 * Wraps the total_new_notification count from JSON; count stays null when the key is absent.
 */
package com.galtania.fdcore.application.model.notification.talk

import com.google.gson.annotations.SerializedName

data class CountNotificationTalk (

        @SerializedName("total_new_notification")
        var count : Int? = null

)
