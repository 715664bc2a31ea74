/*
 * Comment report body whose id field Gson serializes under the comment_id key.
 */
package com.galtania.domain.fdbr.request.comment

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("comment_id")
    var id : Int? = null,
    var type : String? = null,
    var desc : String? = ""
)
