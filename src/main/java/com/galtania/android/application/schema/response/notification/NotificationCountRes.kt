/*
 * Holds notification counts that Gson reads from the JSON keys unsee, unread, read and total; each
 * stays null if its key is absent.
 */
package com.galtania.android.application.schema.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationCountRes (

    @SerializedName("unsee"  ) var unsee  : Int?,
    @SerializedName("unread" ) var unread : Int?,
    @SerializedName("read"   ) var read   : Int?,
    @SerializedName("total"  ) var total  : Int?

    )
