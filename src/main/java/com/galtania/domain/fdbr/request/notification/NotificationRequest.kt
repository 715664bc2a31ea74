/*
 * Holds notification paging values and exports them as a query map.
 */
package com.galtania.domain.fdbr.request.notification

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("page")
    var page: Int,
    @SerializedName("limit")
    val limit: Int
) {
    /**
     * Each call builds a fresh map, so it reflects the current value of the mutable page.
     */
    fun createQueryList(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("page", page)
            put("limit", limit)
        }
    }
}
