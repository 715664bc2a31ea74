/*
 * Report request body; id is sent as post_id, and desc defaults to empty.
 */
package com.galtania.android.application.schema.request.feed

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("post_id") var id: Int? = null,
    var type: String? = null,
    var desc: String? = "",
)
