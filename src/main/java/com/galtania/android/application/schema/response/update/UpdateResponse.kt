/*
 * Carries an update-check reply parsed by Gson.
 */
package com.galtania.android.application.schema.response.update

import com.galtania.android.util.extensions.emptyString
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor that Gson uses, leaving
 * missing keys at empty or zero.
 */
data class UpdateResponse(
    @SerializedName("latest_version")
    var latestVersion: String = emptyString(),

    @SerializedName("priority")
    var priority: String = emptyString(),

    @SerializedName("mid_interval")
    var midInterval: Int = 0,

    @SerializedName("title")
    var title: String = emptyString(),

    @SerializedName("message")
    var message: String = emptyString()
)
