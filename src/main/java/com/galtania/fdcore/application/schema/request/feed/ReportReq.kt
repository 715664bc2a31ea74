/*
 * Gson report body; id serializes as "post_id", and desc defaults to "".
 */
package com.galtania.fdcore.application.schema.request.feed

import com.google.gson.annotations.SerializedName

data class ReportReq(
    @SerializedName("post_id")
    var id: Int? = null,
    var type: String? = null,
    var desc: String? = ""
)
