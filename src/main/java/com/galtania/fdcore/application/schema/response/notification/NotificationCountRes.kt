/*
 * Holds notification counts that Gson maps to and from the JSON keys unsee, unread, read and
 * total.
 */
package com.galtania.fdcore.application.schema.response.notification

import com.google.gson.annotations.SerializedName

/**
 * Each count is nullable, so a missing key leaves null rather than zero.
 */
data class NotificationCountRes(@SerializedName("unsee") var unsee:Int?,
                              @SerializedName("unread") var unread:Int?,
                              @SerializedName("read") var read:Int?,
                              @SerializedName("total") var total:Int?)
