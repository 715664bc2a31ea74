/*
 * Discover feed query whose limit defaults to 18; Gson renames only rangeTime to range_time, and
 * other fields keep their Kotlin names.
 */
package com.galtania.domain.fdbr.request.feed

import com.google.gson.annotations.SerializedName

data class DiscoverReq(
    var exclude: List<Int>? = null,
    var limit: Int? = 18,
    var idBrand: Int? = null,
    var hashtag: String? = null,
    var next_id: Int? = null,

    @SerializedName("range_time")
    var rangeTime: String = "l",
    val brandSlug: String? = null
)
