/*
 * Holds discover paging and filter options and builds query maps from them for two requests, a hot
 * feed and a hashtag feed.
 */
package com.galtania.fdcore.application.schema.request.discover

import com.galtania.commons.ext.orZero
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
) {

    fun createQueryHotFeed(): HashMap<String, Any>{
        return hashMapOf<String, Any>().apply {
            this["limit"] = limit.orZero()
            // Exclusion ids become one comma-joined string, e.g. [3, 7] gives "3,7"; the key is
            // left out when the list is null.
            exclude?.let { this["exclude"] = it.joinToString(",")  }
        }
    }

    fun createQueryHashtag(): HashMap<String, Any>{
        return hashMapOf<String, Any>().apply {
            // Limit, hashtag and range_time are always put, even when unset; a null hashtag
            // becomes "".
            put("limit", limit.orZero())
            put("hashtag", hashtag.orEmpty())
            // The same exclusion list goes under "ids" here, not "exclude".
            exclude?.let { put("ids", it.joinToString(","))  }
            put("range_time", rangeTime)
        }
    }

}
