/*
 * Gson-mapped flags for the platforms a reminder targets; each defaults to false when the
 * constructor runs, yet its type still allows null.
 */
package com.galtania.domain.fdboba.model

import com.google.gson.annotations.SerializedName

data class ReminderDevice(
    @SerializedName("android") var android: Boolean? = false,
    @SerializedName("ios") var ios: Boolean? = false,
    @SerializedName("web_desktop") var webDesktop: Boolean? = false,
    @SerializedName("web_mobile") var webMobile: Boolean? = false
)
