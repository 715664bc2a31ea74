/*
 * Request payload for the discover listing, serialized to JSON by Gson.
 */
package com.galtania.android.application.schema.request.discover

import com.google.gson.annotations.SerializedName

data class DiscoverReq(
    var ids: List<Int>? = null,
    var exclude: List<Int>? = null,
    var limit: Int? = 18,
    var hashtag: String? = null,
    var next_id: Int? = null,
    @SerializedName("range_time") var rangeTime: String? = null,
)
