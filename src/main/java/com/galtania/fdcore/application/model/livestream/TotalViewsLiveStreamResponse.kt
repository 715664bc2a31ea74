/*
 * Gson-parsed view count that maps to TotalViewsLiveStream and turns a missing count into zero.
 */
package com.galtania.fdcore.application.model.livestream

import com.google.gson.annotations.SerializedName

data class TotalViewsLiveStreamResponse(
    @SerializedName("count")
    val count: Long? = null
) {
    /**
     * For example, a body with no "count" key maps to count 0L.
     */
    fun mapToTotalViewsLiveStream(event: String): TotalViewsLiveStream {
        return TotalViewsLiveStream(
            count = count ?: 0L,
            event = event
        )
    }
}
