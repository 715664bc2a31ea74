/*
 * Post report body whose id field Gson serializes under the post_id key.
 */
package com.galtania.domain.fdbr.request.feed

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("post_id")
    var id : Int? = null,
    var type : String? = null,
    var desc : String? = ""
)
