/*
 * Identifies a reported comment, with a report type and description.
 */
package com.galtania.android.application.schema.request.comment

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("comment_id")
    var id: Int? = null,

    var type: String? = null,

    var desc: String? = ""
)
