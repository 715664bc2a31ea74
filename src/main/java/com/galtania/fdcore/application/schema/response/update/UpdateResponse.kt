/*
 * Holds the app's version-check reply and converts it to the domain CheckVersion model.
 */
package com.galtania.fdcore.application.schema.response.update

import com.galtania.commons.ext.emptyString
import com.galtania.domain.sharing.model.CheckVersion
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these empty values.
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
) {
    fun mapToCheckVersion(): CheckVersion {
        return CheckVersion(latestVersion, priority, midInterval, title, message)
    }
}
