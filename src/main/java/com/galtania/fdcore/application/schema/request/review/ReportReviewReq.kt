/*
 * Holds a report against a review; Gson writes id under rvwr_id, and desc defaults to empty, not
 * null.
 */
package com.galtania.fdcore.application.schema.request.review

import com.google.gson.annotations.SerializedName

data class ReportReviewReq(
    @SerializedName("rvwr_id")
    var id: Int? = null,
    var type: String? = null,
    var desc: String = "",
    var uuid: String? = null
)
