/*
 * Holds the app-version check payload. CheckVersionResponse is parsed with Gson from snake_case
 * keys, every field nullable. It is then turned into the CheckVersion domain model and wrapped
 * with its converted meta in a PayloadShared.
 */
package com.galtania.data.fdbr.response.checkversion

import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.annotations.SerializedName

data class CheckVersionResponse(
    @SerializedName("latest_version")
    val latestVersion: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("mid_interval")
    val midInterval: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * The three strings are passed through orEmpty, so a missing key becomes "". The integer goes
     * through orZero.
     */
    fun mapToCheckVersion(): CheckVersion {
        return CheckVersion(
            latestVersion = latestVersion.orEmpty(),
            priority = priority.orEmpty(),
            midInterval = midInterval.orZero(),
            title = title.orEmpty(),
            message = message.orEmpty()
        )
    }
}

/**
 * A null data or meta yields null in that slot rather than failing.
 */
fun PayloadResponse<CheckVersionResponse>.mapToCheckVersion(): PayloadShared<CheckVersion> {
    return PayloadShared(
        data?.mapToCheckVersion(),
        meta?.mapToMeta(),
        null
    )
}
