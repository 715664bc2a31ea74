/*
 * Request body for reporting a topic; Gson writes id under the key topic_id.
 */
package com.galtania.fdcore.application.schema.request.report

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class ReportTopicReq(
    @SerializedName("topic_id") var id: Int = 0,
    var type : String = emptyString()
)
