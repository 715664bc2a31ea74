/*
 * Converts a Gson-parsed view count into a TotalViewsLiveStream tagged with the caller's event,
 * treating a missing count as zero.
 */
package com.galtania.data.fdbr.response.livestream

import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStream
import com.google.gson.annotations.SerializedName

data class TotalViewsLiveStreamResponse(
    @SerializedName("count")
    val count: Long? = null
) {
    fun mapToTotalViewsLiveStream(event: String): TotalViewsLiveStream {
        return TotalViewsLiveStream(
            count = count ?: 0L,
            event = event
        )
    }
}
