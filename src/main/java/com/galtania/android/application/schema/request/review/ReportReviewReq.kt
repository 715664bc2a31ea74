/*
 * Body for reporting a review, with id sent under the Gson key rvwr_id.
 */
package com.galtania.android.application.schema.request.review

import com.google.gson.annotations.SerializedName

data class ReportReviewReq(
    @SerializedName("rvwr_id")
    var id: Int = 0,
    var type: String = "",
    var desc: String = "",
)
